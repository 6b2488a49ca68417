package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import unnamed.d40;

public final class AnalyticsAddToFavoriteClicked {

    private final Object source;

    public AnalyticsAddToFavoriteClicked(Object source) {
        d40.b(source, "source");
        this.source = source;
    }

    public final Object getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsAddToFavoriteClicked) {
                AnalyticsAddToFavoriteClicked that = (AnalyticsAddToFavoriteClicked)other;
                if(d40.a(this.source, that.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object source = this.source;
        return source != null?source.hashCode():0;
    }

    @Override
    public String toString() {
        return "AnalyticsAddToFavoriteClicked(source=" + this.source + ")";
    }
}
