/*
 * Three event priority levels, declared in the order DEFAULT, VERY_LOW, HIGHEST.
 */
package app.event;

public enum Priority {
	DEFAULT,
	VERY_LOW,
	HIGHEST;
}
