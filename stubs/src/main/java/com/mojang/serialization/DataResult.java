// Stand-in for Mojang's DataResult (codec library): a decoded/encoded value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Unlike Mojang's DataResult, an error here holds only its message, with no partial result and no
 * lifecycle, so map, flatMap and mapError on an error pass on the message alone.
 */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public Optional<R> result() {
        return isSuccess() ? Optional.ofNullable(value) : Optional.empty();
    }

    public Optional<String> errorMessage() {
        return isError() ? Optional.of(error.get()) : Optional.empty();
    }

    public R getOrThrow() {
        if (isError()) {
            throw new IllegalStateException(error.get());
        }
        return value;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return isError() ? error(error) : success(function.apply(value));
    }

    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<? extends T>> function) {
        return isError() ? error(error) : (DataResult<T>) function.apply(value);
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        Supplier<String> old = error;
        return isError() ? error(() -> function.apply(old.get())) : this;
    }

    @Override
    public String toString() {
        return isError() ? "DataResult.Error[" + error.get() + "]" : "DataResult.Success[" + value + "]";
    }
}
