/*
 * Collects Rx subscriptions so an owner can dispose them together; the container is created on the
 * first add, and clear disposes everything added while leaving it open for later adds.
 */
package im.valmeno.common.utils.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DisposableHolder {
  private CompositeDisposable disposables;

  public void add(Disposable disposable) {
    if (disposables == null) disposables = new CompositeDisposable();
    disposables.add(disposable);
  }

  public void clear() {
    if (disposables != null) disposables.clear();
  }
}
