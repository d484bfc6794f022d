/*
 * Declares a package-private class whose private constructor allows no outside instances.
 */
package com.melvodor.lobi.sdk;

/* package */class LobiRankingTemp {
    private LobiRankingTemp() {
    }
}
