/*
 * Concrete ArrayList of voucher responses; it is the result type of SoVouchersGetListRequest, and
 * flatten converts it element by element. Typed overloads do the searching and removal through
 * ArrayList. The final Object overrides pass an argument on only when it is a SoVoucherResponse,
 * so any other argument, null included, gives false or -1 without scanning the list.
 */
package com.draledor.app.kit.one.manager.vouchers.model;

import java.util.ArrayList;

public final class SoVouchersListResponse extends ArrayList<SoVoucherResponse> {
    public boolean contains(SoVoucherResponse soVoucherResponse) {
        return super.contains((Object)soVoucherResponse);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SoVoucherResponse soVoucherResponse) {
        return super.indexOf((Object)soVoucherResponse);
    }

    public int lastIndexOf(SoVoucherResponse soVoucherResponse) {
        return super.lastIndexOf((Object)soVoucherResponse);
    }

    /**
     * Index removal runs through removeAt to ArrayList.remove(int); removeAt must keep calling
     * super, since calling remove(int) there would recurse without end.
     */
    @Override
    public final SoVoucherResponse remove(int n) {
        return this.removeAt(n);
    }

    public SoVoucherResponse removeAt(int n) {
        return super.remove(n);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    /**
     * contains(null) returns false even if a null element is stored, because null fails
     * instanceof.
     */
    @Override
    public final boolean contains(Object o) {
        if (o instanceof SoVoucherResponse) {
            return contains((SoVoucherResponse) o);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof SoVoucherResponse) {
            return indexOf((SoVoucherResponse) o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof SoVoucherResponse) {
            return lastIndexOf((SoVoucherResponse) o);
        }
        return -1;
    }

    public boolean remove(SoVoucherResponse soVoucherResponse) {
        return super.remove((Object)soVoucherResponse);
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof SoVoucherResponse) {
            return remove((SoVoucherResponse) o);
        }
        return false;
    }

}
