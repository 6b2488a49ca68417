// Bluetooth car commands through CommandsSender and the CommandQueueManager to the HMKit stand-in's simulated car.
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.draledor.app.bluetooth.sdk.model.CommandType;
import com.draledor.app.bluetooth.sdk.model.CommandUseCase;
import com.highmobility.crypto.value.DeviceSerial;
import com.highmobility.hmkit.SimulatedVehicle;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandsSenderTest {

    private final BlockingQueue<CommandQueueEvent> events = new LinkedBlockingQueue<>();
    private final SimulatedVehicle car = new SimulatedVehicle(new DeviceSerial("0102030405060708AA"));
    private final CommandsSender sender = new CommandsSender(event -> {
        if (event instanceof CommandQueueEvent) {
            events.add((CommandQueueEvent) event);
        }
    }, new BluetoothLogger(), 300);

    @Before
    public void setUp() {
        car.comeInRange();
        sender.start(car.getSerial());
    }

    @After
    public void tearDown() {
        car.leaveRange();
    }

    private CommandQueueEvent next() throws InterruptedException {
        CommandQueueEvent event = events.poll(5, TimeUnit.SECONDS);
        if (event == null) {
            throw new AssertionError("no command queue event");
        }
        return event;
    }

    @Test
    public void lockThenUnlockChangesTheCarsDoors() throws Exception {
        sender.send(CommandUseCase.LOCK);
        assertEquals(CommandQueueEventType.COMMAND_SUCCEEDED, next().getType());
        assertTrue(car.isDoorsLocked());

        sender.send(CommandUseCase.DISABLE_ANTI_THEFT_AND_UNLOCK);
        assertEquals(CommandQueueEventType.COMMAND_SUCCEEDED, next().getType()); // the alarm is off, then the doors open
        CommandQueueEvent unlocked = next();
        assertEquals(CommandType.UNLOCK, unlocked.getItem().getCommandType());
        assertEquals(CommandQueueEventType.COMMAND_SUCCEEDED, unlocked.getType());
        assertFalse(car.isDoorsLocked());
    }

    @Test
    public void doorCommandTimesOutAfterItsRetries() throws Exception {
        car.setResponding(false);
        sender.send(CommandUseCase.LOCK);

        assertEquals(CommandQueueEventType.COMMAND_TIMEOUT, next().getType());
        assertEquals(1 + CommandsSender.RETRIES, car.getCommandsReceived());
        assertFalse(car.isDoorsLocked());
    }

    @Test
    public void stopFinishesWhenTheCarIsOutOfRange() {
        car.leaveRange();
        AtomicBoolean finished = new AtomicBoolean();
        sender.stop(() -> {
            finished.set(true);
            return Unit.INSTANCE;
        });
        assertTrue(finished.get());
    }
}
