// Stand-in for the Firebase SDK's component factory (renamed package).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
