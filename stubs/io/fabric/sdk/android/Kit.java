/* Stand-in: the real SDK is not served by the registry; this plain replacement lets the app run. */
package io.fabric.sdk.android;

/** A service that Fabric starts. */
public abstract class Kit {
}
