/*
 * Saves and restores three ints (offset, position, total) with a view's state through a Parcel.
 * CREATOR rebuilds an instance by reading the fields in the order writeToParcel wrote them. The
 * getter and setter named offset use the position field, and those named position use the offset
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ListScrollState extends View.BaseSavedState {
    public static final Creator<ListScrollState> CREATOR = new Creator<ListScrollState>() {
        @Override
        public ListScrollState createFromParcel(Parcel parcel) {
            return new ListScrollState(parcel);
        }

        @Override
        public ListScrollState[] newArray(int size) {
            return new ListScrollState[size];
        }
    };
    private int offset;
    private int position;
    private int total;

    /**
     * The read order offset, position, total must match writeToParcel, or the values come back in
     * the wrong fields.
     */
    private ListScrollState(Parcel parcel) {
        super(parcel);
        this.offset = parcel.readInt();
        this.position = parcel.readInt();
        this.total = parcel.readInt();
    }

    public ListScrollState(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * Reads and writes cross over: getOffset and setOffset use the position field, and getPosition
     * and setPosition use the offset field.
     */
    public int getOffset() {
        return this.position;
    }

    public int getPosition() {
        return this.offset;
    }

    public int getTotal() {
        return this.total;
    }

    public void setOffset(int value) {
        this.position = value;
    }

    public void setPosition(int value) {
        this.offset = value;
    }

    public void setTotal(int value) {
        this.total = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.position);
        parcel.writeInt(this.total);
    }
}
