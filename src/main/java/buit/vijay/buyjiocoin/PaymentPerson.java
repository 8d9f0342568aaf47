/*
 * Adds no state or behaviour to MyObjects; only its type differs.
 */
package buit.vijay.buyjiocoin;

/**
 * The payer as stored: name and email, like a registration.
 */
public class PaymentPerson extends MyObjects {

    public PaymentPerson(String name,String email) {
        super(name,email);
    }
}
