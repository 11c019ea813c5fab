/* Stand-in for com.airbnb.lottie.value.LottieValueCallback (Lottie library, used here under the name
   callback.HandlerHolder): a callback that always supplies one static value. */
package callback;

public class HandlerHolder {
    public Object value;

    public HandlerHolder(Object value) {
        this.value = value;
    }
}
