/*
 * Answers a two-button dialog: clickOK for the positive button, clickCancle otherwise.
 */
package com.obbeza.free;

public interface DialogDealInterface {
	void clickOK();

	void clickCancle();
}
