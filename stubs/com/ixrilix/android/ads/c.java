// Stand-in for the ixrilix ad SDK: a task that the SDK runs.
package com.ixrilix.android.ads;

public interface c {
	Object a();
}
