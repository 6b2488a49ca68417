/*
 * Describes an address form as rows of input fields: the template holds a list of Line rows, each
 * Line an ArrayList of Input fields, and each Input carries a property key, label, value, error
 * text, maximum length and relative size. The PROPERTY_* statics hold the key strings an Input's
 * property may take. They are set in the static block and read through the Companion getters. Line
 * narrows the Object-based list lookups to Input, so non-Input arguments are answered without
 * touching the backing list.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoUserAddressTemplate implements Serializable {
  /**
   * Created in the static block before the keys are assigned; its getters read the static fields
   * at call time, so they return a field's current value.
   */
  public static final Companion Companion;
  /**
   * Public and not final, so any code can reassign these keys; each starts out with the string set
   * in the static block below.
   */
  public static String PROPERTY_THOROUGHFARE;
  public static String PROPERTY_THOROUGHFARE_NUMBER;
  public static String PROPERTY_POSTAL_CODE;
  public static String PROPERTY_LOCALITY;
  public static String PROPERTY_COUNTRY_CODE;
  public static String PROPERTY_ORGANIZATION;
  public static String PROPERTY_POST_BOX;
  public static String PROPERTY_DEPARTMENT;
  public static String PROPERTY_RECIPIENT;
  /**
   * Starts as an empty list and never becomes null, since the setter rejects null.
   */
  private ArrayList<Line> lines;

  public SoUserAddressTemplate() {
    this.lines = new ArrayList();
  }

  /**
   * Returns the live list, so callers that add or remove rows change this template directly.
   */
  public final ArrayList<Line> getLines() {
    return this.lines;
  }

  public final void setLines(ArrayList<Line> lines) {
    Intrinsics.checkParameterIsNotNull(lines, "<set-?>");
    this.lines = lines;
  }

  static {
    Companion companion = new Companion((DefaultConstructorMarker) null);
    Companion = companion;
    PROPERTY_THOROUGHFARE = "thoroughfare";
    PROPERTY_THOROUGHFARE_NUMBER = "thoroughfareNumber";
    PROPERTY_POSTAL_CODE = "postalCode";
    PROPERTY_LOCALITY = "locality";
    PROPERTY_COUNTRY_CODE = "countryCode";
    PROPERTY_ORGANIZATION = "organization";
    PROPERTY_POST_BOX = "postBox";
    PROPERTY_DEPARTMENT = "department";
    PROPERTY_RECIPIENT = "addressee";
  }

  /** One row of the address form; the typed overloads back the Object-based list methods. */
  public static final class Line extends ArrayList<Input> {
    /**
     * Starts the row with one input; null is rejected before anything is added.
     */
    public Line(Input input) {
      Intrinsics.checkParameterIsNotNull(input, "input");
      add(input);
    }

    public boolean contains(Input input) {
      return super.contains(input);
    }

    public int getSize() {
      return super.size();
    }

    public int indexOf(Input input) {
      return super.indexOf(input);
    }

    public int lastIndexOf(Input input) {
      return super.lastIndexOf(input);
    }

    /**
     * Routes removal by index through removeAt, which calls ArrayList's remove(int) and returns
     * the removed Input; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    @Override
    public final Input remove(int i) {
      return removeAt(i);
    }

    public Input removeAt(int i) {
      return super.remove(i);
    }

    @Override
    public final int size() {
      return getSize();
    }

    /**
     * Only an Input can be an element, so any other type, null included, answers false without
     * searching.
     */
    @Override
    public final boolean contains(Object o) {
      if (o instanceof Input) {
        return contains((Input) o);
      }
      return false;
    }

    @Override
    public final int indexOf(Object o) {
      if (o instanceof Input) {
        return indexOf((Input) o);
      }
      return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
      if (o instanceof Input) {
        return lastIndexOf((Input) o);
      }
      return -1;
    }

    /**
     * Calls ArrayList's remove(Object) through super, which removes only the first equal element;
     * Input has no equals of its own, so matching is by identity.
     */
    public boolean remove(Input input) {
      return super.remove(input);
    }

    /**
     * Builds a two-field row, left before right, so index 0 holds the left input.
     */
    public Line(Input left, Input right) {
      Intrinsics.checkParameterIsNotNull(left, "left");
      Intrinsics.checkParameterIsNotNull(right, "right");
      add(left);
      add(right);
    }

    /**
     * Guards the cast, so a non-Input argument returns false and leaves the row unchanged.
     */
    @Override
    public final boolean remove(Object o) {
      if (o instanceof Input) {
        return remove((Input) o);
      }
      return false;
    }
  }

  /**
   * Mutable field description; only property is null-checked, and the other strings may be null.
   */
  public static final class Input implements Serializable {
    private String property;
    private String label;
    private String value;
    private String error;
    private int maxLength;
    private int relativeSize;

    /**
     * property must not be null; maxLength and relativeSize are stored as given, with no range
     * check.
     */
    public Input(String property, String label, String value, String error, int maxLength, int relativeSize) {
      Intrinsics.checkParameterIsNotNull(property, "property");
      this.property = property;
      this.label = label;
      this.value = value;
      this.error = error;
      this.maxLength = maxLength;
      this.relativeSize = relativeSize;
    }

    public final String getError() {
      return this.error;
    }

    public final String getLabel() {
      return this.label;
    }

    public final int getMaxLength() {
      return this.maxLength;
    }

    public final String getProperty() {
      return this.property;
    }

    public final int getRelativeSize() {
      return this.relativeSize;
    }

    public final String getValue() {
      return this.value;
    }

    public final void setError(String error) {
      this.error = error;
    }

    public final void setLabel(String label) {
      this.label = label;
    }

    public final void setMaxLength(int maxLength) {
      this.maxLength = maxLength;
    }

    public final void setProperty(String property) {
      Intrinsics.checkParameterIsNotNull(property, "<set-?>");
      this.property = property;
    }

    public final void setRelativeSize(int relativeSize) {
      this.relativeSize = relativeSize;
    }

    public final void setValue(String value) {
      this.value = value;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Input(String property, String label, String value, String error, int maxLength, int relativeSize, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : property, (mask & 2) != 0 ? null : label, (mask & 4) == 0 ? value : "", (mask & 8) == 0 ? error : null,
          (mask & 0x10) != 0 ? 0 : maxLength, (mask & 0x20) != 0 ? 0 : relativeSize);
    }

    /**
     * Mask 63 sets all six bits, so the result has property "", value "", null label and error,
     * and zero maxLength and relativeSize.
     */
    public Input() {
      this(null, null, null, null, 0, 0, 63, null);
    }
  }

  /**
   * Each getter reads the matching SoUserAddressTemplate field at call time rather than caching
   * it.
   */
  public static final class Companion {
    private Companion() {
    }

    public final String getPROPERTY_COUNTRY_CODE() {
      return SoUserAddressTemplate.PROPERTY_COUNTRY_CODE;
    }

    public final String getPROPERTY_DEPARTMENT() {
      return SoUserAddressTemplate.PROPERTY_DEPARTMENT;
    }

    public final String getPROPERTY_LOCALITY() {
      return SoUserAddressTemplate.PROPERTY_LOCALITY;
    }

    public final String getPROPERTY_ORGANIZATION() {
      return SoUserAddressTemplate.PROPERTY_ORGANIZATION;
    }

    public final String getPROPERTY_POSTAL_CODE() {
      return SoUserAddressTemplate.PROPERTY_POSTAL_CODE;
    }

    public final String getPROPERTY_POST_BOX() {
      return SoUserAddressTemplate.PROPERTY_POST_BOX;
    }

    public final String getPROPERTY_RECIPIENT() {
      return SoUserAddressTemplate.PROPERTY_RECIPIENT;
    }

    public final String getPROPERTY_THOROUGHFARE() {
      return SoUserAddressTemplate.PROPERTY_THOROUGHFARE;
    }

    public final String getPROPERTY_THOROUGHFARE_NUMBER() {
      return SoUserAddressTemplate.PROPERTY_THOROUGHFARE_NUMBER;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
