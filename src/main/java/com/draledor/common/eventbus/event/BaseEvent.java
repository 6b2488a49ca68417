package com.draledor.common.eventbus.event;

/** The base of the events that the app posts on its event bus. */
public abstract class BaseEvent {
}
