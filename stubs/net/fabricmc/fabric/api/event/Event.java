// Fabric stand-in.
package net.fabricmc.fabric.api.event;

public class Event<T> {
    private T listener;

    /**
     * Replaces the earlier listener, unlike Fabric, whose invoker calls all registered ones.
     */
    public void register(T listener) {
        this.listener = listener;
    }

    public T invoker() {
        return listener;
    }
}
