package app.model;

/**
 * An object whose identity Utils.appendIdentity writes.
 */
public class Model {
}
