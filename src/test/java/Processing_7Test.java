/*
 * Tests a Processing sketch of moving yellow stars and two special stars. It starts the sketch
 * once, pauses its loop, then steps single frames with redraw while reading pixels and star
 * fields. All tests share one sketch instance, so tests that depend on positions first move the
 * stars themselves, through spread or by setting fields. The movement tests call moverEstrella and
 * reiniciarPos directly, without drawing.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import processing.core.PApplet;

public class Processing_7Test {

  static Processing_7 sketch;

  // Starts the sketch as main does, lets it draw a few frames, then holds it so that
  // the tests drive every further frame themselves.
  @BeforeClass
  public static void start() throws InterruptedException {
    sketch = new Processing_7();
    PApplet.runSketch(new String[] { "Processing_7" }, sketch);
    // Waits up to 300 × 50 ms = 15 s for five frames, so a slow window start does not leave the
    // canvas unread.
    for (int i = 0; i < 300 && sketch.frameCount < 5; i++) Thread.sleep(50);
    sketch.noLoop();
    // The pause lets a frame already in progress finish before any test reads frameCount.
    Thread.sleep(300);
  }

  /**
   * Requests one redraw and polls for up to 300 × 10 ms = 3 s; the assertion fails if no frame or
   * more than one frame was drawn.
   */
  static void frame() throws InterruptedException {
    int n = sketch.frameCount;
    sketch.redraw();
    for (int i = 0; i < 300 && sketch.frameCount == n; i++) Thread.sleep(10);
    assertEquals(n + 1, sketch.frameCount);
  }

  static Processing_7.Estrella[] yellow() {
    Processing_7 s = sketch;
    return new Processing_7.Estrella[] { s.estrella1, s.estrella2, s.estrella3, s.estrella4,
      s.estrella5, s.estrella6, s.estrella7, s.estrella8, s.estrella9, s.estrella10,
      s.estrella11, s.estrella12, s.estrella13 };
  }

  // Lays the yellow stars on a grid in the upper part of the canvas, apart from each other,
  // and puts the special stars off the canvas.
  static void spread() {
    sketch.estrellita1.posX = -500;
    sketch.estrellita2.posX = -500;
    Processing_7.Estrella[] stars = yellow();
    for (int i = 0; i < stars.length; i++) {
      // Five columns 120 apart and rows 150 apart; index 12 lands at x 50 + 120 × 2 = 290, y 100 +
      // 150 × 2 = 400.
      stars[i].posX = 50 + 120 * (i % 5);
      stars[i].posY = 100 + 150 * (i / 5);
    }
  }

  @Test
  public void startOpensBlackCanvasWithStars() {
    assertEquals(700, sketch.width);
    assertEquals(700, sketch.height);
    for (Processing_7.Estrella e : yellow()) assertNotNull(e);
    assertNotNull(sketch.estrellita1);
    assertNotNull(sketch.estrellita2);
    int yellowPixels = 0, blackPixels = 0;
    for (int x = 0; x < 700; x++) {
      for (int y = 0; y < 700; y++) {
        int c = sketch.get(x, y);
        if (c == sketch.color(255, 255, 0)) yellowPixels++;
        if (c == sketch.color(0)) blackPixels++;
      }
    }
    assertTrue(yellowPixels > 0);
    // More than half of the 490000 pixels, that is over 245000, must be pure black.
    assertTrue(blackPixels > 700 * 700 / 2);
  }

  @Test
  public void drawPaintsAndMovesYellowStarsOverClearedCanvas() throws InterruptedException {
    spread();
    Processing_7.Estrella[] stars = yellow();
    frame();
    for (int i = 0; i < stars.length; i++) {
      int x = 50 + 120 * (i % 5), y = 100 + 150 * (i / 5);
      assertEquals(sketch.color(255, 255, 0), sketch.get(x + 30, y));
      assertEquals(sketch.color(0), sketch.get(x + 25, y - 10));
      // After one frame each coordinate has moved by exactly 1 in some direction, which matches
      // unit speed.
      assertEquals(1, Math.abs(stars[i].posX - x), 0);
      assertEquals(1, Math.abs(stars[i].posY - y), 0);
    }
    // Moving star 0 away and drawing again checks that its old spot is painted black, so the
    // canvas is cleared each frame.
    stars[0].posX = 600;
    frame();
    assertEquals(sketch.color(0), sketch.get(50 + 30, 100));
  }

  @Test
  public void yellowStarTurnsAtEachEdge() {
    Processing_7.Estrella e = yellow()[0];
    e.posX = 100; e.posY = 100; e.velocidadX = 1; e.velocidadY = 1;
    e.moverEstrella();
    assertEquals(101, e.posX, 0);
    assertEquals(1, e.velocidadX, 0);
    assertEquals(1, e.velocidadY, 0);
    // x 639 and y 680 lie 61 and 20 short of the 700 edge, where both speeds flip to -1.
    e.posX = 700 - 61; e.posY = 700 - 20;
    e.moverEstrella();
    assertEquals(-1, e.velocidadX, 0);
    assertEquals(-1, e.velocidadY, 0);
    // x 0 and y 30 flip both speeds back to +1.
    e.posX = 0; e.posY = 30;
    e.moverEstrella();
    assertEquals(1, e.velocidadX, 0);
    assertEquals(1, e.velocidadY, 0);
    // A new star never starts beyond a turn, where it would turn back each frame.
    for (int i = 0; i < 300; i++) {
      Processing_7.Estrella n = sketch.new Estrella();
      float y = n.posY;
      n.moverEstrella();
      n.moverEstrella();
      assertEquals(y + 2, n.posY, 0);
    }
  }

  @Test
  public void drawPaintsSpecialStarInNewColourAndMovesIt() throws InterruptedException {
    spread();
    Processing_7.EstrellaEspecial s = sketch.estrellita1;
    s.posX = 100; s.posY = 600;
    int before = s.relleno;
    frame();
    // The fill colour must change on every drawn frame.
    assertNotEquals(before, s.relleno);
    assertEquals(s.relleno, sketch.get(130, 600));
    assertEquals(s.relleno, sketch.get(95, 595));
    assertEquals(s.relleno, sketch.get(95, 571));
    assertEquals(s.relleno, sketch.get(95, 625));
    assertEquals(105, s.posX, 0);
    assertEquals(605, s.posY, 0);
  }

  @Test
  public void specialStarNeverTurnsAndJumpsEvery250thFrame() {
    Processing_7.EstrellaEspecial s = sketch.estrellita1;
    int frames = sketch.frameCount;
    s.posX = 698; s.posY = 698;
    s.moverEstrella();
    s.moverEstrella();
    // 698 + 5 + 5 = 708, so the special star passes the edge without turning.
    assertEquals(708, s.posX, 0);
    assertEquals(708, s.posY, 0);
    // 251 is not a multiple of 250, so no jump happens; at 500 the position resets inside 0 to 640
    // by 0 to 680.
    sketch.frameCount = 251;
    s.reiniciarPos();
    assertEquals(708, s.posX, 0);
    sketch.frameCount = 500;
    s.reiniciarPos();
    // Restores the real count so that later frame calls compare against it.
    sketch.frameCount = frames;
    assertTrue(s.posX >= 0 && s.posX < 640);
    assertTrue(s.posY >= 0 && s.posY < 680);
  }
}
