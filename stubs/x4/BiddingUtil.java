// Stand-in for the GroMore GDT adapter's bidding util (package x4 as the adapter's code names it):
// reads a bidding loss reason (a number, or a number in a string) as an int; anything else is 0.
package x4;

public final class BiddingUtil {
    private BiddingUtil() {
    }

    public static int parseLossReason(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
