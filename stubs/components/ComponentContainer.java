// Stand-in for the Firebase SDK's component container (renamed package): the container a
// component factory builds from. The app reads nothing from it.
package components;

public interface ComponentContainer {
}
