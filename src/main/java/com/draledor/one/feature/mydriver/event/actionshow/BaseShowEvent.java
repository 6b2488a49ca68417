/*
 * Declares an abstract class with no members, so it holds no state or behaviour.
 */
package com.draledor.one.feature.mydriver.event.actionshow;

public abstract class BaseShowEvent {
}
