/*
 * SingleObserver whose callbacks all do nothing; subclasses override what they need, and errors
 * are dropped unless onError is overridden.
 */
package im.valmeno.common.utils.rx;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseSingleObserver<T> implements SingleObserver<T> {
  @Override
  public void onSubscribe(Disposable d) {}

  @Override
  public void onSuccess(T t) {}

  @Override
  public void onError(Throwable e) {}
}
