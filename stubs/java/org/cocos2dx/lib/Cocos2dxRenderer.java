// Stand-in for the Cocos2d-x engine's renderer: nothing is drawn.
package org.cocos2dx.lib;

public class Cocos2dxRenderer {
}
