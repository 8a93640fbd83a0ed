// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

public record Either<L, R>(L left, R right) {
  public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }
}
