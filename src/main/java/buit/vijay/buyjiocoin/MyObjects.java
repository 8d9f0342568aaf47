/*
 * Immutable pair of name and email, fixed by the constructor and read back only through the two
 * getters.
 */
package buit.vijay.buyjiocoin;

/**
 * A registration as stored: name and email.
 */
public class MyObjects {

    private final String name,email;

    public MyObjects(String name,String email) {
        this.name=name;
        this.email=email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
