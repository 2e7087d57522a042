package unnamed;

public interface ResponseCallback<T, R> {

    T onResponse(R responseData);
}
