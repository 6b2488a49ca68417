/*
 * Tracks one queued vehicle command: a fixed use case plus the current single command type, its
 * retry count and its status. getCommand turns the current type into a new autoapi command to
 * send. After that command succeeds, nextSuccessful moves a two-step use case on by rewriting the
 * command type in place, which also resets status to WAITING.
 */
package com.draledor.app.bluetooth.sdk.model;

import com.highmobility.autoapi.Command;
import com.highmobility.autoapi.GetCapabilities;
import com.highmobility.autoapi.GetVehicleStatus;
import com.highmobility.autoapi.LockUnlockDoors;
import com.highmobility.autoapi.SetTheftAlarm;
import com.highmobility.autoapi.TheftAlarmState;
import com.highmobility.autoapi.property.doors.DoorLock;

import kotlin.NoWhenBranchMatchedException;

public final class CommandQueueItem {
    private final CommandUseCase useCase;
    private int retryCount;
    /**
     * Mutable so one item can walk through a two-step use case; after construction only
     * setCommandType writes it.
     */
    private CommandType commandType;
    private CommandStatus status;

    /**
     * Every new item starts WAITING whatever the arguments; retryCount is stored as given, with no
     * range check.
     */
    public CommandQueueItem(CommandUseCase useCase,
                            CommandType commandType,
                            int retryCount) {
        super();
        this.useCase = useCase;
        this.retryCount = retryCount;
        this.commandType = commandType;
        this.status = CommandStatus.WAITING;
    }


    /**
     * Items are equal when use case, command type and status all match; retryCount is ignored. The
     * result changes as setStatus or nextSuccessful mutate either item.
     */
    @Override
    public boolean equals( Object other) {
        if (other instanceof CommandQueueItem) {
            if ( this.useCase == ((CommandQueueItem)other).useCase &&
                 this.commandType == ((CommandQueueItem) other).commandType &&
                 this.status == ((CommandQueueItem) other).status) return true;
        }
        return false;
    }


    /**
     * Builds a new command object on every call. LOCK and UNLOCK both use LockUnlockDoors with
     * opposite DoorLock values, and the anti-theft pair both use SetTheftAlarm with ARMED or
     * NOT_ARMED.
     */
    public final Command getCommand() {
        Command command = null;

        switch (this.commandType) {
            case LOCK:
                command = new LockUnlockDoors(DoorLock.LOCKED);
                break;
            case UNLOCK:
                command = new LockUnlockDoors(DoorLock.UNLOCKED);
                break;
            case GET_VEHICLE_STATUS:
                command = new GetVehicleStatus();
                break;
            case ENABLE_ANTI_THEFT:
                command = new SetTheftAlarm(TheftAlarmState.State.ARMED);
                break;
            case DISABLE_ANTI_THEFT:
                command = new SetTheftAlarm(TheftAlarmState.State.NOT_ARMED);
                break;
            case GET_CAPABILITIES:
                command = new GetCapabilities();
                break;
            // No current CommandType value reaches this branch; a constant added without a case
            // here throws instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return command;
    }

    public final CommandType getCommandType() {
        return commandType;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final CommandStatus getStatus() {
        return status;
    }

    public final CommandUseCase getUseCase() {
        return useCase;
    }


    // Moves a two-step use case on to its second command; returns null when no command follows.
    public final CommandQueueItem nextSuccessful() {
        CommandQueueItem next;

        switch (this.useCase) {
            case LOCK_AND_ENABLE_ANTI_THEFT:
                switch (commandType) {
                    case LOCK:
                        setCommandType(CommandType.ENABLE_ANTI_THEFT);
                        // Returns this same object, not a copy. For example,
                        // LOCK_AND_ENABLE_ANTI_THEFT at LOCK becomes ENABLE_ANTI_THEFT with status
                        // WAITING and the same retryCount; calling again then returns null.
                        next = this;
                        break;
                    default:
                        next = null;
                }
                break;
            case DISABLE_ANTI_THEFT_AND_UNLOCK:
                switch (commandType) {
                    case DISABLE_ANTI_THEFT:
                        setCommandType(CommandType.UNLOCK);
                        next = this;
                        break;
                    default:
                        next = null;
                }
                break;
            default:
                next = null;
        }

        return next;
    }

    public final void setCommandType(CommandType value) {
        this.commandType = value;
        this.status = CommandStatus.WAITING;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setStatus(CommandStatus status) {
        this.status = status;
    }

    /**
     * Equal items share useCase and commandType, so they share this product. Status is left out,
     * so setStatus keeps the hash, while setCommandType changes it.
     */
    @Override
    public int hashCode() {
        return this.useCase.hashCode() * this.commandType.hashCode();
    }

}
