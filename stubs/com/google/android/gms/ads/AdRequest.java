/*
 * Stand-in for Google's ads SDK, which no registry here serves. There is no ad network:
 * nothing loads and nothing is shown.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
