/*
 * Abstract Runnable that keeps a name fixed at construction for subclasses.
 */
package app.executor;

public abstract class NamedTask implements Runnable {
    private String name;
    public NamedTask(String name) {
        this.name = name;
    }

    protected String getName() {
        return name;
    }
}
