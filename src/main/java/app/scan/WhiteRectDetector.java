package app.scan;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Detects a candidate barcode-like rectangular region within an image. It
 * starts around the center of the image, increases the size of the candidate
 * region until it finds a white rectangular region. By keeping track of the
 * last black points it encountered, it determines the corners of the barcode.
 */
public final class WhiteRectDetector {

  public final BitMatrix image;
  public final int height;
  public final int width;
  /**
   * Starting bounds of the seed square, fixed at construction. detect() grows local copies, so
   * each call starts again from this square.
   */
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public WhiteRectDetector(final BitMatrix image) throws NotFoundException {
    // Default seed is a square of side 10 centered on the image. E.g. a 100x80 image gives left
    // 45, right 55, top 35, bottom 45.
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  public WhiteRectDetector(final BitMatrix image, final int initSize, final int x, final int y)
    throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    // Integer halving, so an odd initSize loses a pixel: 11 gives the same bounds as 10.
    final int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;
    // The whole seed square must lie inside the image. right and bottom must stay strictly below
    // width and height.
    if (this.top < 0 || this.left < 0 || this.bottom >= height || this.right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Determines whether a segment contains a black point
   *
   * @param a      min value of the scanned coordinate
   * @param b      max value of the scanned coordinate
   * @param fixed  value of fixed coordinate
   * @param horizontal set to true if scan must be horizontal, false if vertical
   * @return true if a black point has been found, else false.
   */
  public final boolean containsBlackLine(final int a, final int b, final int fixed,
                                final boolean horizontal) {
    // Both ends are inclusive: a == b tests one pixel, and a > b tests none.
    if (horizontal) {
      for (int x = a; x <= b; x++) {
        if (image.get(x, fixed)) {
          return true;
        }
      }
    } else {
      for (int y = a; y <= b; y++) {
        if (image.get(fixed, y)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Detects a candidate barcode-like rectangular region within an image. It
   * starts around the center of the image, increases the size of the candidate
   * region until it finds a white rectangular region. By keeping track of the
   * last black points it encountered, it determines the corners of the barcode.
   *
   * @return {@link ld.Point}[] describing the four corners of the rectangular
   *         region
   * @throws NotFoundException if no such region can be found
   */
  public final ResultPoint[] detect() throws NotFoundException {

    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;
    boolean sizeExceeded = false;
    boolean aBlackPointFoundOnBorder = true;
    boolean atLeastOneBlackPointFoundOnBorder = false;
    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    // Each pass pushes the four sides outward in turn. Another pass runs only if some side met
    // black, so the loop ends once all four borders stay white in a single pass.
    while (aBlackPointFoundOnBorder) {

      aBlackPointFoundOnBorder = false;

      // .....
      // .   |
      // .....
      boolean rightBorderNotWhite = true;
      // Keep moving right while the column holds black. Before black is first seen, white columns
      // are skipped too. After that, one white column stops this side.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = containsBlackLine(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // Hitting the image edge means no white border fits inside the image. The same rule applies
      // to the other three sides below.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      // .....
      // .   .
      // .___.
      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom)
        && bottom < height) {
        bottomBorderNotWhite = containsBlackLine(left, right, bottom, true);
        if (bottomBorderNotWhite) {
          bottom++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }

      // .....
      // |   .
      // .....
      boolean leftBorderNotWhite = true;
      while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        leftBorderNotWhite = containsBlackLine(top, bottom, left, false);
        if (leftBorderNotWhite) {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // .___.
      // .   .
      // .....
      boolean topBorderNotWhite = true;
      while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
        topBorderNotWhite = containsBlackLine(left, right, top, true);
        if (topBorderNotWhite) {
          top--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }

      if (aBlackPointFoundOnBorder) {
        atLeastOneBlackPointFoundOnBorder = true;
      }
    }

    // Corners are searched only if the region stayed inside the image and black was met at least
    // once.
    if (!(sizeExceeded || !atLeastOneBlackPointFoundOnBorder)) {

      // Limits each corner sweep by the region width. E.g. left 20, right 80 allows diagonals of
      // length 1 to 59.
      final int maxSize = right - left;

      // bottom-left corner
      ResultPoint z = null;
      // Diagonals across the corner grow by one pixel each try until one crosses black. Running
      // out of tries throws.
      for (int i = 1; z == null && i < maxSize; i++) {
        z = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
      }

      if (z == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint t = null;
      // top-left corner
      for (int i = 1; t == null && i < maxSize; i++) {
        t = findBlackPointOnSegment(left, top + i, left + i, top);
      }

      if (t == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint x = null;
      // top-right corner
      for (int i = 1; x == null && i < maxSize; i++) {
        x = findBlackPointOnSegment(right, top + i, right - i, top);
      }

      if (x == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint y = null;
      // bottom-right corner
      for (int i = 1; y == null && i < maxSize; i++) {
        y = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
      }

      if (y == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      final float yX = y.getX();
      final float yY = y.getY();
      final float zX = z.getX();
      final float zY = z.getY();
      final float xX = x.getX();
      final float xY = x.getY();
      final float tX = t.getX();
      final float tY = t.getY();

      // The one-pixel nudge pattern for each corner depends on whether the bottom-right point lies
      // left of the image's horizontal center.
      if (yX < width / 2.0f) {
        final float inc = 1.0f;

        // Order is top-left, bottom-left, top-right, bottom-right, in both branches.
        return new ResultPoint[] {
          new ResultPoint(tX - inc, tY + inc),
          new ResultPoint(zX + inc, zY + inc),
          new ResultPoint(xX - inc, xY - inc),
          new ResultPoint(yX + inc, yY - inc),
        };
      }

      final float inc = 1.0f;

      return new ResultPoint[] {
        new ResultPoint(tX + inc, tY + inc),
        new ResultPoint(zX + inc, zY - inc),
        new ResultPoint(xX - inc, xY + inc),
        new ResultPoint(yX - inc, yY - inc),
      };
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Walks the straight line from the initial point towards the target point
   * and returns the first black point on it.
   *
   * @return the {@link ld.Point} found or null if the segment has no black point
   */
  public final ResultPoint findBlackPointOnSegment(
    final float initialX, final float initialY, final float targetX, final float targetY) {

    // The walk takes dist steps from the initial point, so the target itself is never sampled.
    float dX = initialX - targetX;
    float dY = initialY - targetY;
    // E.g. (10,17) to (13,20): length 4.24 rounds to 4 and the step is 0.75 per axis. The last
    // sample is (12,19), not (13,20).
    final int dist = MathUtils.round((float) Math.sqrt(dX * dX + dY * dY));
    float decX = (targetX - initialX) / (float) dist;
    float decY = (targetY - initialY) / (float) dist;

    // Coinciding points give dist 0, so the loop never runs and null is returned.
    for (int i = 0; i < dist; i++) {
      final int x = MathUtils.round(i * decX + initialX);
      final int y = MathUtils.round(i * decY + initialY);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }

}   // WhiteRectDetector
