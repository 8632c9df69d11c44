package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Evaluates a normalized path, the current term, on t and returns the list of the subterms of t it
 * selects. The list of current nodes starts from the virtual parent of t, the term AbsPath(t), whose
 * only child is t, so the path's first step tests t itself; a virtual parent passes no test but the
 * wildcard and is never selected. Step(AbbrContextStep(), q), a form no normalized path holds, is
 * what the closures below hand back: q evaluated from t itself. A test evaluated on a node gives
 * [node] when the node passes it and [] otherwise. AbsPath(p) is read at the root of the path only.
 * Fails on a step or axis it does not know.
 */
public class eval_0_1 extends Strategy 
{ 
  public static eval_0_1 instance = new eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t) 
  {
    ITermFactory factory = context.getFactory();
    context.push("eval_0_1");
    IStrategoTerm contextStep = factory.makeAppl(detect._consAbbrContextStep_0);
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    boolean virtual = t.getTermType() == IStrategoTerm.APPL && detect._consAbsPath_1 == ((IStrategoAppl) t).getConstructor();
    if (cons == detect._consWildcard_0 || cons == detect._consNameTest_1 || cons == detect._consListTest_0
        || cons == detect._consTupleTest_0 || cons == detect._consAnnotationTest_0 || cons == detect._consPredicate_0) 
    {
      // A test on t. NameTest(n) passes what SSL_get_constructor names n: a constructor, "" for a
      // tuple, a string in quotes, a number's own value. Predicate() passes strings and ints.
      boolean passes = cons == detect._consWildcard_0;
      if (!virtual && cons == detect._consNameTest_1) 
      {
        passes = term.getSubterm(0).match(context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ t }));
      }
      else if (!virtual) 
      {
        passes = passes || cons == detect._consAnnotationTest_0
            || cons == detect._consListTest_0 && t.getTermType() == IStrategoTerm.LIST
            || cons == detect._consTupleTest_0 && t.getTermType() == IStrategoTerm.TUPLE
            || cons == detect._consPredicate_0 && (t.getTermType() == IStrategoTerm.STRING || t.getTermType() == IStrategoTerm.INT);
      }
      term = passes ? factory.makeList(t) : detect.constNil0;
      context.popOnSuccess();
      return term;
    }
    if (cons != detect._consStep_2 || !term.getSubterm(0).match(contextStep)) 
    {
      // A path: AbsPath(p) or p from the virtual parent of t, the one current node at the start.
      // The annotation test then keeps every node but that virtual parent.
      lifted151 start = new lifted151();
      start.l_114 = new TermReference(factory.makeAppl(detect._consStep_2, contextStep, cons == detect._consAbsPath_1 ? term.getSubterm(0) : term));
      term = map_1_0.instance.invoke(context, factory.makeList(factory.makeAppl(detect._consAbsPath_1, t)), start);
      term = term == null ? null : concat_0_0.instance.invoke(context, term);
      if (term != null) 
      {
        lifted153 real = new lifted153();
        real.s_113 = new TermReference(detect.constAnnotationTest0);
        term = filter_1_0.instance.invoke(context, term, real);
      }
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    IStrategoTerm step = term.getSubterm(1);
    IStrategoConstructor stepCons = step.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) step).getConstructor() : null;
    IStrategoTerm kids = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ t });
    if (stepCons == detect._consStep_2) 
    {
      // Step(a, b): a from t, then b from each node a selects.
      term = invoke(context, factory.makeAppl(detect._consStep_2, contextStep, step.getSubterm(0)), t);
      lifted141 rest = new lifted141();
      rest.h_115 = new TermReference(factory.makeAppl(detect._consStep_2, contextStep, step.getSubterm(1)));
      term = term == null ? null : map_1_0.instance.invoke(context, term, rest);
      term = term == null ? null : concat_0_0.instance.invoke(context, term);
    }
    else if (stepCons == detect._consAbbrConsumeStep_0) 
    {
      // t under a virtual parent of its own, so the next test is made on t itself.
      term = factory.makeList(factory.makeAppl(detect._consAbsPath_1, t));
    }
    else if (stepCons == detect._consPredicate_0) 
    {
      // The string and int children.
      lifted153 leaf = new lifted153();
      leaf.s_113 = new TermReference(step);
      term = filter_1_0.instance.invoke(context, kids, leaf);
    }
    else if (stepCons == detect._consFwdStep_2 && step.getSubterm(0).getTermType() == IStrategoTerm.APPL) 
    {
      // FwdStep(axis, test): the self step with the test from each node the axis gives.
      IStrategoConstructor axis = ((IStrategoAppl) step.getSubterm(0)).getConstructor();
      IStrategoTerm selfStep = factory.makeAppl(detect._consStep_2, contextStep,
          factory.makeAppl(detect._consFwdStep_2, factory.makeAppl(detect._consAxisSelf_0), step.getSubterm(1)));
      lifted153 test = new lifted153();
      test.s_113 = new TermReference(step.getSubterm(1));
      if (axis == detect._consAxisSelf_0) 
      {
        term = filter_1_0.instance.invoke(context, factory.makeList(t), test);
      }
      else if (axis == detect._consAxisAnnotation_0) 
      {
        term = filter_1_0.instance.invoke(context, t.getAnnotations(), test);
      }
      else if (axis == detect._consAxisChild_0) 
      {
        lifted149 child = new lifted149();
        child.o_114 = new TermReference(selfStep);
        term = map_1_0.instance.invoke(context, kids, child);
        term = term == null ? null : concat_0_0.instance.invoke(context, term);
      }
      else if (axis == detect._consAxisChildIndexed_1 && step.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.INT) 
      {
        // The k-th child, 1-based; no node when k is out of range.
        int index = ((IStrategoInt) step.getSubterm(0).getSubterm(0)).intValue();
        term = index >= 1 && index <= kids.getSubtermCount() ? invoke(context, selfStep, kids.getSubterm(index - 1)) : detect.constNil0;
      }
      else if (axis == detect._consAxisDescendantOrSelf_0) 
      {
        lifted143 descendant = new lifted143();
        descendant.t_114 = new TermReference(selfStep);
        term = descendant.invoke(context, t);
        term = term == null ? null : concat_0_0.instance.invoke(context, term);
      }
      else 
      {
        term = null;
      }
    }
    else 
    {
      term = null;
    }
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
