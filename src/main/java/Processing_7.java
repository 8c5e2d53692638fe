/*
 * Animates star figures with eyes on a black 700 by 700 canvas. setup builds thirteen yellow
 * Estrella objects and two EstrellaEspecial objects. Each draw call then blanks the canvas and
 * paints and moves every star in turn. Estrella instances bounce inside the window by flipping
 * their velocity. EstrellaEspecial instances change colour every frame, draw trailing circles and
 * drift five pixels per frame without bouncing; reiniciarPos moves them to a random spot on every
 * 250th frame.
 */
import processing.core.PApplet;

public class Processing_7 extends PApplet {

  Estrella estrella1;
  Estrella estrella2;
  Estrella estrella3;

  Estrella estrella4;
  Estrella estrella5;
  Estrella estrella6;

  Estrella estrella7;
  Estrella estrella8;
  Estrella estrella9;
  
  Estrella estrella10;
  Estrella estrella11;
  Estrella estrella12;
  
  Estrella estrella13;

  EstrellaEspecial estrellita1,estrellita2;
  
  public void setup()
  { 
    size(700,700);
    background(0);
    smooth();
    
    // Built after size() so that the width and height read by the constructors are already 700,
    // keeping the random start positions inside the window.
    estrella1=new Estrella();
    estrella2=new Estrella();
    estrella3=new Estrella();
    
    estrella4=new Estrella();
    estrella5=new Estrella();
    estrella6=new Estrella();
   
    estrella7=new Estrella();
    estrella8=new Estrella();
    estrella9=new Estrella();
    
    estrella10=new Estrella();
    estrella11=new Estrella();
    estrella12=new Estrella();
    
    estrella13=new Estrella();
    
    estrellita1=new EstrellaEspecial();
    estrellita2=new EstrellaEspecial();
    
  }
  public void draw()
  { 
    // Painting a full black rectangle each frame erases the previous frame, so moving stars leave
    // no smear.
    fill(0);
    rect(0,0,700,700);
    
    estrella1.pintarEstrella();
    estrella1.moverEstrella();
    
    estrella2.pintarEstrella();
    estrella2.moverEstrella();
    
    estrella3.pintarEstrella();
    estrella3.moverEstrella();
    
    estrella4.pintarEstrella();
    estrella4.moverEstrella();
    
    estrella5.pintarEstrella();
    estrella5.moverEstrella();
    
    estrella6.pintarEstrella();
    estrella6.moverEstrella();
    
    estrella7.pintarEstrella();
    estrella7.moverEstrella();
    
    estrella8.pintarEstrella();
    estrella8.moverEstrella();
    
    estrella9.pintarEstrella();
    estrella9.moverEstrella();
    
    estrella10.pintarEstrella();
    estrella10.moverEstrella();
    
    estrella11.pintarEstrella();
    estrella11.moverEstrella();
    
    estrella12.pintarEstrella();
    estrella12.moverEstrella();
    
    estrella13.pintarEstrella();
    estrella13.moverEstrella();
    
    estrellita1.pintarEstrella();
    estrellita1.moverEstrella();
    // Runs after the move, so on a relocation frame the new random position is what gets painted
    // on the next frame.
    estrellita1.reiniciarPos();
    
    estrellita2.pintarEstrella();
    estrellita2.moverEstrella();
    estrellita2.reiniciarPos();
    
    
    
  }

  class Estrella
  {
    float posX,posY;
    int relleno;
    int borde;
    float velocidadX, velocidadY;

    Estrella()
    {
      relleno = color(255,255,0);
      borde = color(0,0,0);
      // With width 700 this gives posX from 0 to 639, so the right tip at posX+60 starts within
      // the window.
      posX = (int)random(width-70);
      posY = (int)random(30, height-20);
      velocidadX = 1;
      velocidadY = 1;
    }
    
    public void pintarEstrella()
    {       
      stroke(borde);
      fill(relleno);
      beginShape();
        // The ten vertices span posX to posX+60 horizontally and posY-40 to posY+20 vertically,
        // and CLOSE joins the last point back to the first.
        vertex(posX,posY-20);
        vertex(posX+20, posY-20);
        vertex(posX+30, posY-40);
        vertex(posX+40, posY-20);
        vertex(posX+60, posY-20);
        vertex(posX+47, posY-2);
        vertex(posX+55, posY+20);
        vertex(posX+30, posY+10);
        vertex(posX+10, posY+20);
        vertex(posX+16, posY-3);
      endShape(CLOSE);
      fill(0);
      ellipse(posX+25, posY-10, 5, 15); 
      ellipse(posX+35, posY-10, 5, 15); 
    }
  
    public void moverEstrella()
    {
      posX+=velocidadX;
      posY+=velocidadY;
      
      // Example: moving right at 1, posX reaches 640 (width-60) and the speed becomes -1, so the
      // tip at posX+60 turns back at 700.
      if(posX >= width-60 || posX < 0)
      {
        velocidadX*=-1;
      }
     
      if(posY > height-20 || posY <=29)
      {
        velocidadY*=-1;
      }
      
    }
  }

  class EstrellaEspecial
  {
    float posX,posY;
    int relleno;
    int borde;
    float velocidadX, velocidadY;

    EstrellaEspecial()
    {
      relleno = color((int)random(255),(int)random(255),(int)random(255));
      borde = color(0,0,0);
      posX = (int)random(width-60);
      posY = (int)random(height-20);
      velocidadX = 5;
      velocidadY = 5;
    }
    
    public void pintarEstrella()
    {       
      stroke(borde);
      // A fresh random colour is picked on every call, so the star flickers, and the trailing
      // circles below reuse it.
      relleno = color((int)random(255),(int)random(255),(int)random(255));
      fill(relleno);
      beginShape();
        vertex(posX,posY-20);
        vertex(posX+20, posY-20);
        vertex(posX+30, posY-40);
        vertex(posX+40, posY-20);
        vertex(posX+60, posY-20);
        vertex(posX+47, posY-2);
        vertex(posX+55, posY+20);
        vertex(posX+30, posY+10);
        vertex(posX+10, posY+20);
        vertex(posX+16, posY-3);
      endShape(CLOSE);
      fill(0);
      ellipse(posX+25, posY-10, 5, 15); 
      ellipse(posX+35, posY-10, 5, 15); 
      fill(relleno);
      // Three rows of circles at posY-29, posY-5 and posY+25 shrink as they extend up to 50 pixels
      // left of posX.
      ellipse(posX-5, posY-5, 20, 20); 
      fill(relleno);
      ellipse(posX-25, posY-5, 15, 15); 
      fill(relleno);
      ellipse(posX-40, posY-5, 10, 10); 
      fill(relleno);
      ellipse(posX-50, posY-5, 5, 5); 
      fill(relleno);
      ellipse(posX-5, posY-29, 17, 17); 
      fill(relleno);
      ellipse(posX-25, posY-29, 12, 12); 
      fill(relleno);
      ellipse(posX-40, posY-29, 7, 7);
      fill(relleno);
      ellipse(posX-50, posY-29, 3, 3);   
      fill(relleno);
      ellipse(posX-5, posY+25, 15, 15); 
      fill(relleno);
      ellipse(posX-25, posY+25, 10, 10); 
      fill(relleno);
      ellipse(posX-40, posY+25, 5, 5);
      fill(relleno);
      ellipse(posX-50, posY+25, 2, 2);
    }
  
    public void moverEstrella()
    {
      // Without an edge check the star keeps moving by 5 and 5 each frame; starting at posY 600,
      // it passes 720 after 24 frames and stays outside until reiniciarPos moves it.
      posX+=velocidadX;
      posY+=velocidadY;      
    }
    
    // every 250 frames the special star jumps to a new random position
    public void reiniciarPos()
    {
      // True on frames 250, 500, 750 and so on.
      if(frameCount%250 ==0)
      {
        posX = (int)random(width-60);
        posY = (int)random(height-20);
      }
    }
  }


  static public void main(String args[]) {
    PApplet.main(new String[] { "--bgcolor=#FFFFFF", "Processing_7" });
  }
}
