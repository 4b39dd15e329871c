/*
 * Callback that hands back the single string from an edit-text response.
 */
package com.calvitia.positioning.util.interfaces;

public interface OnEditTextResponseListener {
  void onEditTextResponse(String string);
}
