/*
 * Immutable registration result holding a user id, first name, last name and email address, any of
 * which may be null. Outside this package instances come from the nested builder, since the
 * constructor is package-private. equals, hashCode and toString all cover the same four fields, so
 * two responses with equal fields are interchangeable as map keys or set members.
 */
package com.draledor.app.kit.one.manager.sac.model;

public class SoUserRegistrationResponse {
  private final String userId;
  private final String firstName;
  private final String lastName;
  private final String emailAddress;

  SoUserRegistrationResponse(String userId, String firstName, String lastName, String emailAddress) {
    this.userId = userId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
  }

  public static SoUserRegistrationResponseBuilder builder() {
    return new SoUserRegistrationResponseBuilder();
  }

  public String getEmailAddress() {
    return this.emailAddress;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public String getLastName() {
    return this.lastName;
  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * Lets a subclass refuse equality by overriding this; equals checks it on the other object so
   * comparison stays symmetric across subclasses.
   */
  protected boolean canEqual(Object other) {
    return other instanceof SoUserRegistrationResponse;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SoUserRegistrationResponse)) {
      return false;
    } else {
      SoUserRegistrationResponse other = (SoUserRegistrationResponse)o;
      if (!other.canEqual(this)) {
        return false;
      } else {
        // Breaking out of the labelled block means the user ids match and skips the return false
        // that follows it; both null also counts as a match.
        userIdMatches: {
          Object this$userId = this.getUserId();
          Object other$userId = other.getUserId();
          if (this$userId == null) {
            if (other$userId == null) {
              break userIdMatches;
            }
          } else if (this$userId.equals(other$userId)) {
            break userIdMatches;
          }

          return false;
        }

        // The remaining fields use the same null-safe comparison, returning false at the first
        // difference.
        Object this$firstName = this.getFirstName();
        Object other$firstName = other.getFirstName();
        if (this$firstName == null) {
          if (other$firstName != null) {
            return false;
          }
        } else if (!this$firstName.equals(other$firstName)) {
          return false;
        }

        Object this$lastName = this.getLastName();
        Object other$lastName = other.getLastName();
        if (this$lastName == null) {
          if (other$lastName != null) {
            return false;
          }
        } else if (!this$lastName.equals(other$lastName)) {
          return false;
        }

        Object this$emailAddress = this.getEmailAddress();
        Object other$emailAddress = other.getEmailAddress();
        if (this$emailAddress == null) {
          if (other$emailAddress != null) {
            return false;
          }
        } else if (!this$emailAddress.equals(other$emailAddress)) {
          return false;
        }

        return true;
      }
    }
  }

  public int hashCode() {
    // Each field folds in as result * 59 plus its hash, with 43 for null; with all four fields
    // null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, 357642*59+43=21100921. Larger hashes
    // wrap silently on int overflow.
    short PRIME = 59;
    int result = 1;
    Object $userId = this.getUserId();
    result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
    Object $firstName = this.getFirstName();
    result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
    Object $lastName = this.getLastName();
    result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
    Object $emailAddress = this.getEmailAddress();
    result = result * PRIME + ($emailAddress == null ? 43 : $emailAddress.hashCode());
    return result;
  }

  public String toString() {
    return "SoUserRegistrationResponse(userId=" + this.getUserId() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", emailAddress=" + this.getEmailAddress() + ")";
  }

  /**
   * Fields start as null and build() does no validation, so any unset field is null in the result;
   * the builder keeps its values, so it can be changed and built again.
   */
  public static class SoUserRegistrationResponseBuilder {
    private String userId;
    private String firstName;
    private String lastName;
    private String emailAddress;

    SoUserRegistrationResponseBuilder() {
    }

    public SoUserRegistrationResponse build() {
      return new SoUserRegistrationResponse(this.userId, this.firstName, this.lastName, this.emailAddress);
    }

    /**
     * Each setter overwrites the previous value and returns this builder for chaining.
     */
    public SoUserRegistrationResponseBuilder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public SoUserRegistrationResponseBuilder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public SoUserRegistrationResponseBuilder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public String toString() {
      return "SoUserRegistrationResponse.SoUserRegistrationResponseBuilder(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", emailAddress=" + this.emailAddress + ")";
    }

    public SoUserRegistrationResponseBuilder userId(String userId) {
      this.userId = userId;
      return this;
    }
  }
}
