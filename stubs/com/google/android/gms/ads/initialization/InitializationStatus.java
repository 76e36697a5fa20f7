/*
 * Stand-in for Google's ads SDK, which no registry here serves. There is no ad network:
 * nothing loads and nothing is shown.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
