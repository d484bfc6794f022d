/* Stand-in for the metaps offer wall SDK's receiver of offers. */
package net.metaps.sdk;

public interface Receiver {
    boolean retrieve(int point, Offer offer);

    boolean finalizeOnError(Offer offer);
}
