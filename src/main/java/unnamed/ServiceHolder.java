/*
 * Gives access, through the one shared instance, to a DefaultService created when the class loads;
 * every getService call returns that same object.
 */
package unnamed;

public final class ServiceHolder {
    private ServiceHolder() {
    }

    public static final ServiceHolder instance = new ServiceHolder();


    private static Service service = new DefaultService();

    public final Service getService() {
        return service;
    }
}
