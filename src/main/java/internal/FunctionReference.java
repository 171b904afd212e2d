package internal;

/**
 * A callable reference: the arity, the class that declares the member, its name, its JVM
 * signature and the reference flags.
 */
public abstract class FunctionReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        // Built from name alone; arity, owner, signature and flags never appear, so overloads
        // print the same text.
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
