/*
 * Describes a map button by an icon resource, a Serializable event object and an order value, all
 * fixed at construction. OwnLocationButton is the one concrete kind here, and it carries an
 * OwnLocationButtonClickedEvent.
 */
package com.draledor.one.base.plugin.home.map;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.IconRes;
import unnamed.Intrinsics;

public abstract class MapButton {
    private final int iconRes;

    private final Serializable onClickEvent;
    private final int order;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class OwnLocationButton extends MapButton {
        public OwnLocationButton() {
            // Integer.MIN_VALUE is the smallest possible order, so this button comes before any
            // other if buttons are sorted ascending.
            super(IconRes.ico_location, new OwnLocationButtonClickedEvent(), Integer.MIN_VALUE);
        }
    }

    public MapButton(int iconRes2, Serializable onClickEvent2, int order2) {
        Intrinsics.b(onClickEvent2, "onClickEvent");
        this.iconRes = iconRes2;
        this.onClickEvent = onClickEvent2;
        this.order = order2;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Serializable getOnClickEvent() {
        return this.onClickEvent;
    }

    public final int getOrder() {
        return this.order;
    }
}
