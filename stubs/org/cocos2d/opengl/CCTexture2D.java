// Stand-in for cocos2d-android's CCTexture2D: a type only, as this stand-in draws nothing.
package org.cocos2d.opengl;

public class CCTexture2D {
}
