/*
 * Derives the edits between two applications of the same constructor by pairing up their
 * arguments. It takes a pair (left, right) and requires several things: both sides have the
 * constructor that SSL_get_constructor returns, the two terms differ as a whole, their argument
 * lists have equal length, and the left side is not a list, string, real or int. It then extends
 * the path by one step that names the constructor. It zips the two argument lists and hands each
 * argument pair to lifted285, which also receives that path and the bound. The per-pair results
 * are concatenated into one list, and any failed check pops the context and returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  /**
   * currentTerm is the (left, right) pair and boundRef the remaining bound; the result is the
   * concatenated list from the argument pairs, or null when any check fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path, IStrategoTerm boundRef)
  {
    ITermFactory factory = context.getFactory();
    // The bound is wrapped in a reference so lifted285 can read it through a field.
    TermReference bound = new TermReference(boundRef);
    // Every return below is preceded by popOnSuccess or popOnFailure, which balances this push.
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm childrenLeft = null;
    IStrategoTerm childrenRight = null;
    IStrategoTerm constructor = null;
    TermReference consPath = new TermReference();
    IStrategoTerm leftLength = null;
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      IStrategoTerm leftArg = currentTerm.getSubterm(0);
      // Both primitives run with currentTerm as the current term but act on their argument,
      // leftArg; for Plus(a, b) they give the constructor Plus and the argument list [a, b].
      constructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES,
          new IStrategoTerm[]{ leftArg });
      childrenLeft = context.invokePrimitive("SSL_get_arguments", currentTerm, Term.NO_STRATEGIES,
          new IStrategoTerm[]{ leftArg });
      IStrategoTerm rightArg = currentTerm.getSubterm(1);
      IStrategoTerm rightCons = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES,
          new IStrategoTerm[]{ rightArg });
      // both sides must share the constructor
      if (rightCons == constructor || constructor.match(rightCons))
      {
        childrenRight = context.invokePrimitive("SSL_get_arguments", currentTerm, Term.NO_STRATEGIES,
            new IStrategoTerm[]{ rightArg });
        IStrategoTerm pair = currentTerm;
        // Only a failing eq_0_0 (null) continues, so a pair of equal terms is not handled here.
        currentTerm = eq_0_0.instance.invoke(context, currentTerm);
        // the two terms must differ
        if (currentTerm == null)
        {
          currentTerm = pair;
          // The two argument lengths must match before zipping; Plus(a, b) against Plus(a, b, c)
          // shares the constructor but stops at the comparison below.
          currentTerm = length_0_0.instance.invoke(context, childrenLeft);
          if (currentTerm != null)
          {
            leftLength = currentTerm;
            currentTerm = length_0_0.instance.invoke(context, childrenRight);
            if (currentTerm != null)
            {
              currentTerm = factory.makeTuple(new IStrategoTerm[]{ leftLength, currentTerm });
              currentTerm = eq_0_0.instance.invoke(context, currentTerm);
              if (currentTerm != null)
              {
                currentTerm = leftArg;
                IStrategoTerm beforeIsList = currentTerm;
                // lists, strings, reals and ints are not constructor applications
                currentTerm = is_list_0_0.instance.invoke(context, currentTerm);
                if (currentTerm == null)
                {
                  currentTerm = beforeIsList;
                  IStrategoTerm beforeIsString = currentTerm;
                  currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm == null)
                  {
                    currentTerm = beforeIsString;
                    IStrategoTerm beforeIsReal = currentTerm;
                    currentTerm = is_real_0_0.instance.invoke(context, currentTerm);
                    if (currentTerm == null)
                    {
                      // is_int_0_0 runs on the saved left argument, and the inner block is reached
                      // only when all four type tests fail.
                      currentTerm = is_int_0_0.instance.invoke(context, beforeIsReal);
                      if (currentTerm == null)
                      {
                        // The new step is AbbrFwdStep(NameTest(constructor)) appended to path.
                        // If extend$A$Path_0_1 fails, the strategy fails.
                        currentTerm = factory.makeAppl(detect._consAbbrFwdStep_1,
                            new IStrategoTerm[]{ factory.makeAppl(detect._consNameTest_1,
                            new IStrategoTerm[]{ constructor }) });
                        // The result of extend$A$Path_0_1 is the path through which the children
                        // are reached.
                        currentTerm = extend$A$Path_0_1.instance.invoke(context, path, currentTerm);
                        if (currentTerm != null)
                        {
                          if (consPath.value == null)
                          {
                            consPath.value = currentTerm;
                          }
                          else if (consPath.value != currentTerm && !consPath.value.match(currentTerm))
                          {
                            context.popOnFailure();
                            return null;
                          }
                          // derive transformations per pair of children
                          currentTerm = factory.makeTuple(new IStrategoTerm[]{ childrenLeft, childrenRight });
                          // The per-child strategy receives consPath and the bound by reference.
                          lifted285 perChild = new lifted285();
                          perChild.f_117 = consPath;
                          perChild.a_117 = bound;
                          // zip_1_0 pairs the argument lists element by element and applies
                          // perChild to each pair; Plus(a, b) against Plus(a, c) yields the pairs
                          // (a, a) and (b, c).
                          currentTerm = zip_1_0.instance.invoke(context, currentTerm, perChild);
                          if (currentTerm != null)
                          {
                            // concat_0_0 flattens the list of per-pair lists into the single list
                            // that is returned.
                            currentTerm = concat_0_0.instance.invoke(context, currentTerm);
                            if (currentTerm != null)
                            {
                              context.popOnSuccess();
                              return currentTerm;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is the shared failure exit for every nested check above.
    context.popOnFailure();
    return null;
  }

}
