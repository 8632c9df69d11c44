/*
 * Rewrites one term one level deep. Abbreviated step and path forms from detect become their
 * explicit FwdStep, Step or AbsPath forms, abbreviated tests become fixed constant terms, and
 * SQuoted or DQuoted wrappers are stripped to their child. The constructor is read once and
 * compared against each detect constructor; a non-application gives null there and falls to the
 * unchanged case. No branch returns null and no frame is pushed on the context, so the strategy
 * has no failure path.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class i_285 extends Strategy 
{ 
  public static i_285 instance = new i_285();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    IStrategoTerm temp_var;

    // Expand abbreviated path syntax and unquote strings; any other term is returned unchanged
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Comparison is by object identity with the constructor instances held in detect.
    if (cons == detect._consAbbrFwdStep_1)
    {
      var_term = term.getSubterm(0);
      // AbbrFwdStep(x) becomes FwdStep(constAxisChild0, x), so the step gets an explicit axis.
      term = factory.makeAppl(detect._consFwdStep_2, detect.constAxisChild0, var_term);
    }

    else if (cons == detect._consAbbrIndexStep_1)
    {
      var_term = term.getSubterm(0);
      // AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0), which moves the
      // index into the axis and uses the wildcard constant as the test.
      term = factory.makeAppl(detect._consFwdStep_2, factory.makeAppl(detect._consAxisChildIndexed_1, var_term), detect.constWildcard0);
    }

    else if (cons == detect._consAnnoAbbrFwdStep_1)
    {
      var_term = term.getSubterm(0);
      term = factory.makeAppl(detect._consFwdStep_2, detect.constAxisAnnotation0, var_term);
    }

    else if (cons == detect._consAbbrPath_1)
    {
      var_term = term.getSubterm(0);
      // AbbrPath(p) becomes AbsPath(Step(constFwdStep0, p)), adding a leading constant step before
      // p.
      term = factory.makeAppl(detect._consAbsPath_1, factory.makeAppl(detect._consStep_2, detect.constFwdStep0, var_term));
    }

    else if (cons == detect._consAbbrStep_2)
    {
      var_term = term.getSubterm(0);
      temp_var = term.getSubterm(1);
      // AbbrStep(a, b) becomes Step(a, Step(constFwdStep0, b)), putting the constant step between
      // the two parts.
      term = factory.makeAppl(detect._consStep_2, var_term, factory.makeAppl(detect._consStep_2, detect.constFwdStep0, temp_var));
    }

    else if (cons == detect._consAbbrContextStep_0)
    {
      // Nullary abbreviations map straight to prebuilt constants, so no new term is built for
      // them.
      term = detect.constFwdStep1;
    }

    else if (cons == detect._consAbbrListTest_0)
    {
      term = detect.constListTest0;
    }

    else if (cons == detect._consAbbrTupleTest_0)
    {
      term = detect.constTupleTest0;
    }

    else if (cons == detect._consAbbrAnnotationTest_0)
    {
      term = detect.constAnnotationTest0;
    }

    else if (cons == detect._consSQuoted_1)
    {
      // Both quote wrappers unwrap to their only child, whatever that child is.
      term = term.getSubterm(0);
    }

    else if (cons == detect._consDQuoted_1)
    {
      term = term.getSubterm(0);
    }

    else 
    { 
      // An unmatched term comes back as the same object.
    }

    return term;
  }
}
