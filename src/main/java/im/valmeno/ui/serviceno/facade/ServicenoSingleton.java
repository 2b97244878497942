/*
 * Holds a single process-wide enabled flag in a lazily created instance; getInstance is
 * synchronized, so concurrent first calls get the same object.
 */
package im.valmeno.ui.serviceno.facade;

public class ServicenoSingleton {
    static ServicenoSingleton instance;
    public boolean enabled;
    private ServicenoSingleton() {}

    public static synchronized ServicenoSingleton getInstance(){
        if(null==instance){
            instance = new ServicenoSingleton();
        }
        return instance;
    }
}
