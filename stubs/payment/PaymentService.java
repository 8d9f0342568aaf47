// Stand-in for the payment service behind PayUMoneyActivity (a billing service, not rebuilt).
// It answers unpaid; only a test's own call to answerPaid makes it answer paid.
package payment;

public class PaymentService {

    private static String transactionId;

    /** For tests only: later payments are made under this transaction id (null: unpaid again). */
    public static void answerPaid(String id) {
        transactionId = id;
    }

    /** Pays for the person: the transaction id when paid, null when not. */
    public static String pay(String name, String email, String mobile) {
        return transactionId;
    }
}
