/*
 * Pairs a BundlePageVO with its list position and a chosen flag.
 */
package im.valmeno.ui.serviceno.model;

import androidx.annotation.Keep;

import im.valmeno.manager.apps.model.BundlePageVO;

@Keep
public class SuitePopVO {
  public boolean isChoose;
  public int position;
  public BundlePageVO bundlePageVO;
}
