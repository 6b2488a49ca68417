/*
 * Immutable value that holds the sheet's three texts and three visibility flags. Equality, hashing
 * and toString all cover the six fields in the same order. The no-argument constructor gives empty
 * texts with everything hidden.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

import java.util.Objects;

public final class PresentableDriverSearch
{
    private final String title;
    private final String subtitle;
    private final String message;
    private final boolean subtitleVisible;
    private final boolean titleVisible;
    private final boolean messageVisible;

    /**
     * The flag order is subtitle, title, message, unlike the text order of title, subtitle,
     * message. Callers must pass flags in that order.
     */
    public PresentableDriverSearch(
        String title, String subtitle, String message, boolean subtitleVisibility,
        boolean titleVisibility, boolean messageVisibility)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.subtitleVisible = subtitleVisibility;
        this.titleVisible = titleVisibility;
        this.messageVisible = messageVisibility;
    }

    public final String getMessage()
    {
        return this.message;
    }

    public final boolean isMessageVisible()
    {
        return this.messageVisible;
    }

    public final String getSubtitle()
    {
        return this.subtitle;
    }

    public final boolean isSubtitleVisible()
    {
        return this.subtitleVisible;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final boolean isTitleVisible()
    {
        return this.titleVisible;
    }

    public PresentableDriverSearch()
    {
        this.title = "";
        this.subtitle = "";
        this.message = "";
        this.subtitleVisible = false;
        this.titleVisible = false;
        this.messageVisible = false;

    }

    @Override
    public boolean equals(Object other)
    {
        // Null is never equal to an instance.
        if (other == null)
        {
            return false;
        }

        if (this == other)
        {
            return true;
        }

        // The class is final, so only exact PresentableDriverSearch instances get past this check.
        if (!(other instanceof PresentableDriverSearch))
        {
            return false;
        }

        PresentableDriverSearch other2 = (PresentableDriverSearch) other;

        // Objects.equals counts two null texts as equal.
        if (!(Objects.equals(this.title, other2.title)))
        {
            return false;
        }

        if (!(Objects.equals(this.subtitle, other2.subtitle)))
        {
            return false;
        }

        if (!(Objects.equals(this.message, other2.message)))
        {
            return false;
        }

        // Flags are compared after the texts, in constructor order.
        if (this.subtitleVisible != other2.subtitleVisible)
        {
            return false;
        }

        if (this.titleVisible != other2.titleVisible)
        {
            return false;
        }

        if (this.messageVisible != other2.messageVisible)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses a multiply-by-31 chain over the same fields as equals. Null texts count as 0 and
        // flags as 1 or 0, and int overflow just wraps. Example: empty texts with flags false,
        // true, false give 0, 0, 0, 0, then 1, then 1*31+0 = 31.
        int hashCode = 0;
        hashCode = title != null ? title.hashCode() : 0;
        hashCode = hashCode * 31;
        hashCode += subtitle != null ? subtitle.hashCode() : 0;
        hashCode = hashCode * 31;
        hashCode += message != null ? message.hashCode() : 0;
        hashCode = hashCode * 31;
        hashCode += subtitleVisible ? 1 : 0;
        hashCode = hashCode * 31;
        hashCode += titleVisible ? 1 : 0;
        hashCode = hashCode * 31;
        hashCode += messageVisible ? 1 : 0;
        return hashCode;
    }

    @Override
    public String toString()
    {
        // The flags are labelled with "Visibility" names, not the field names.
        return "PresentableDriverSearch(title=" + this.title + ", " +
            "subtitle=" + this.subtitle + ", " +
            "message=" + this.message + ", " +
            "subtitleVisibility=" + this.subtitleVisible + ", " +
            "titleVisibility=" + this.titleVisible + ", " +
            "messageVisibility=" + this.messageVisible + ')';
    }
}
