// Stand-in for the MobiSage ad SDK: the stand-in banner never calls its listener.
package com.mobisage.android;

public interface IMobiSageAdViewListener {
	void onMobiSageAdViewUpdate(Object view);

	void onMobiSageAdViewShow(Object view);

	void onMobiSageAdViewHide(Object view);
}
