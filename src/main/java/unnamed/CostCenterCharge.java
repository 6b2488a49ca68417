package unnamed;

/** A cost centre's share of a ride's charge, as the ride details list it. */
public final class CostCenterCharge {
    private final String code;
    private final int percentage;

    public CostCenterCharge(String code, int percentage) {
        this.code = code;
        this.percentage = percentage;
    }

    public final String getCode() {
        return code;
    }

    public final int getPercentage() {
        return percentage;
    }
}
