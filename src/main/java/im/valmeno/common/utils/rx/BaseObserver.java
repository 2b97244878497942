/*
 * Observer with empty onSubscribe, onNext and onComplete, so a subclass must supply only onError.
 */
package im.valmeno.common.utils.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
  @Override
  public void onSubscribe(Disposable d) {}

  @Override
  public void onNext(T t) {}

  @Override
  public void onComplete() {}
}
