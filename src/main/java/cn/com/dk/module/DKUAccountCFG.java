/*
 * Empty public class with no fields, methods or state.
 */
package cn.com.dk.module;

public class DKUAccountCFG {

}
