/*
 * Immutable GraphQL input holding seven optional integer counts, one per media category, each
 * wrapped in an Input so that an unset count can be told apart from one set to null. Callers get a
 * Builder from builder(), set any subset of counts and call build(). build() performs no checks,
 * so an instance with every count absent is allowed. marshaller() writes only the defined counts,
 * in a fixed order. equals and hashCode both cover all seven wrappers, and the hash is cached
 * after the first call.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Requested media upload count
 */
public final class RequestedMediaCountInput implements InputType {
  /**
   * None of the seven fields is ever null: the Builder starts each one at Input.absent(), and its
   * *Input setters reject a null wrapper.
   */
  private final Input<Integer> image;

  private final Input<Integer> video;

  private final Input<Integer> virtualTour;

  private final Input<Integer> foodBeverageMenu;

  private final Input<Integer> floorPlan;

  private final Input<Integer> fnbOpsFile;

  private final Input<Integer> meetingPlacePhoto;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor is package-private, so outside this package instances come only from
   * Builder.build(). Arguments are stored exactly as given, without checks.
   */
  RequestedMediaCountInput(Input<Integer> image, Input<Integer> video,
      Input<Integer> virtualTour, Input<Integer> foodBeverageMenu, Input<Integer> floorPlan,
      Input<Integer> fnbOpsFile, Input<Integer> meetingPlacePhoto) {
    this.image = image;
    this.video = video;
    this.virtualTour = virtualTour;
    this.foodBeverageMenu = foodBeverageMenu;
    this.floorPlan = floorPlan;
    this.fnbOpsFile = fnbOpsFile;
    this.meetingPlacePhoto = meetingPlacePhoto;
  }

  /**
   * Like the other six getters, this returns the unwrapped value. It is null both when the count
   * was never set and when it was set to null; only equals or the marshalled output tells those
   * cases apart.
   */
  public Integer image() {
    return this.image.value;
  }

  public Integer video() {
    return this.video.value;
  }

  public Integer virtualTour() {
    return this.virtualTour.value;
  }

  public Integer foodBeverageMenu() {
    return this.foodBeverageMenu.value;
  }

  public Integer floorPlan() {
    return this.floorPlan.value;
  }

  public Integer fnbOpsFile() {
    return this.fnbOpsFile.value;
  }

  public Integer meetingPlacePhoto() {
    return this.meetingPlacePhoto.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each count is written only when it is defined, so a count left at Input.absent() is
        // omitted from the request. image(null) produces a defined Input and sends the key with a
        // null value. A zero count is defined and is sent as 0.
        if (image.defined) {
          writer.writeInt("image", image.value);
        }
        if (video.defined) {
          writer.writeInt("video", video.value);
        }
        if (virtualTour.defined) {
          writer.writeInt("virtualTour", virtualTour.value);
        }
        if (foodBeverageMenu.defined) {
          writer.writeInt("foodBeverageMenu", foodBeverageMenu.value);
        }
        if (floorPlan.defined) {
          writer.writeInt("floorPlan", floorPlan.value);
        }
        if (fnbOpsFile.defined) {
          writer.writeInt("fnbOpsFile", fnbOpsFile.value);
        }
        if (meetingPlacePhoto.defined) {
          writer.writeInt("meetingPlacePhoto", meetingPlacePhoto.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash combines the seven Input hashes by repeated multiply-then-XOR. h starts at 1,
    // becomes 1000003 after the first multiply, is XORed with image's hash, and so on; int
    // overflow simply wraps. The result is stored before the volatile flag is set, so any thread
    // that sees the flag reads the finished value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= image.hashCode();
      h *= 1000003;
      h ^= video.hashCode();
      h *= 1000003;
      h ^= virtualTour.hashCode();
      h *= 1000003;
      h ^= foodBeverageMenu.hashCode();
      h *= 1000003;
      h ^= floorPlan.hashCode();
      h *= 1000003;
      h ^= fnbOpsFile.hashCode();
      h *= 1000003;
      h ^= meetingPlacePhoto.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared in the same order as in hashCode. Each comparison delegates to
    // Input.equals, so an absent count and a count explicitly set to null make two otherwise
    // identical instances unequal.
    if (o instanceof RequestedMediaCountInput) {
      RequestedMediaCountInput that = (RequestedMediaCountInput) o;
      return this.image.equals(that.image)
       && this.video.equals(that.video)
       && this.virtualTour.equals(that.virtualTour)
       && this.foodBeverageMenu.equals(that.foodBeverageMenu)
       && this.floorPlan.equals(that.floorPlan)
       && this.fnbOpsFile.equals(that.fnbOpsFile)
       && this.meetingPlacePhoto.equals(that.meetingPlacePhoto);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every count starts absent, so any count never set on the Builder is left out of the
     * marshalled request.
     */
    private Input<Integer> image = Input.absent();

    private Input<Integer> video = Input.absent();

    private Input<Integer> virtualTour = Input.absent();

    private Input<Integer> foodBeverageMenu = Input.absent();

    private Input<Integer> floorPlan = Input.absent();

    private Input<Integer> fnbOpsFile = Input.absent();

    private Input<Integer> meetingPlacePhoto = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap their argument with Input.fromNullable, which accepts null. The
     * *Input setters below take a ready-made Input instead, such as Input.absent() to unset a
     * count, and throw when given a null wrapper.
     */
    public Builder image(Integer image) {
      this.image = Input.fromNullable(image);
      return this;
    }

    public Builder video(Integer video) {
      this.video = Input.fromNullable(video);
      return this;
    }

    public Builder virtualTour(Integer virtualTour) {
      this.virtualTour = Input.fromNullable(virtualTour);
      return this;
    }

    public Builder foodBeverageMenu(Integer foodBeverageMenu) {
      this.foodBeverageMenu = Input.fromNullable(foodBeverageMenu);
      return this;
    }

    public Builder floorPlan(Integer floorPlan) {
      this.floorPlan = Input.fromNullable(floorPlan);
      return this;
    }

    public Builder fnbOpsFile(Integer fnbOpsFile) {
      this.fnbOpsFile = Input.fromNullable(fnbOpsFile);
      return this;
    }

    public Builder meetingPlacePhoto(Integer meetingPlacePhoto) {
      this.meetingPlacePhoto = Input.fromNullable(meetingPlacePhoto);
      return this;
    }

    public Builder imageInput(Input<Integer> image) {
      this.image = Utils.checkNotNull(image, "image == null");
      return this;
    }

    public Builder videoInput(Input<Integer> video) {
      this.video = Utils.checkNotNull(video, "video == null");
      return this;
    }

    public Builder virtualTourInput(Input<Integer> virtualTour) {
      this.virtualTour = Utils.checkNotNull(virtualTour, "virtualTour == null");
      return this;
    }

    public Builder foodBeverageMenuInput(Input<Integer> foodBeverageMenu) {
      this.foodBeverageMenu = Utils.checkNotNull(foodBeverageMenu, "foodBeverageMenu == null");
      return this;
    }

    public Builder floorPlanInput(Input<Integer> floorPlan) {
      this.floorPlan = Utils.checkNotNull(floorPlan, "floorPlan == null");
      return this;
    }

    public Builder fnbOpsFileInput(Input<Integer> fnbOpsFile) {
      this.fnbOpsFile = Utils.checkNotNull(fnbOpsFile, "fnbOpsFile == null");
      return this;
    }

    public Builder meetingPlacePhotoInput(Input<Integer> meetingPlacePhoto) {
      this.meetingPlacePhoto = Utils.checkNotNull(meetingPlacePhoto, "meetingPlacePhoto == null");
      return this;
    }

    /**
     * There are no required fields, so this never rejects the Builder's state. Counts pass through
     * unchanged, with no range check on negative or zero values.
     */
    public RequestedMediaCountInput build() {
      return new RequestedMediaCountInput(image, video, virtualTour, foodBeverageMenu, floorPlan, fnbOpsFile, meetingPlacePhoto);
    }
  }
}
