// Stand-in for Fabric's Kit (io.fabric.sdk.android), which no registry serves: the type that
// Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
