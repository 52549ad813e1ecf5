/*
 * Callbacks that map list item positions to their header positions and supply each header's
 * layout, data and text.
 */
package com.melvevia.sv.shoplix.Util.RecyclerViewStickyHeader;

import android.view.View;

public interface HeaderStickyListener {
  int getHeaderPositionForItem(int itemPosition);
  int getHeaderLayout(int headerPosition);
  void bindHeaderData(View header, int headerPosition);
  boolean isHeader(int itemPosition);
  String getHeaderString(int headerPosition);
}
