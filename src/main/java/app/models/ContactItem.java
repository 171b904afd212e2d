package app.models;

/**
 * One contact of ContactRepository; contactId is also its list position.
 */
public final class ContactItem {
    /**
     * All fields are mutable, so any holder of the item can change them.
     */
    public boolean locked;
    public String name;
    public int age;
    public int contactId;

    public ContactItem(boolean locked, String name, int age, int contactId) {
        this.locked = locked;
        this.name = name;
        this.age = age;
        this.contactId = contactId;
    }
}
