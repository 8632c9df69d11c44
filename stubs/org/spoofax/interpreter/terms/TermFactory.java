// Stand-in for the term runtime this library is compiled against: written for this project from what its files call.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one ITermFactory: builds StrategoTerm objects, keeps one constructor object per name and
 * arity, and parses the textual term syntax.
 */
public class TermFactory implements ITermFactory
{
  private final Map<String, IStrategoConstructor> constructors = new HashMap<>();

  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return constructors.computeIfAbsent(name + "/" + arity, key -> new IStrategoConstructor()
    {
      public String getName()
      {
        return name;
      }

      public int getArity()
      {
        return arity;
      }

      @Override
      public String toString()
      {
        return key;
      }
    });
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids)
  {
    return new StrategoTerm.Appl(constructor, kids, null);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... kids)
  {
    return new StrategoTerm.Tuple(kids, null);
  }

  public IStrategoList makeList(IStrategoTerm... kids)
  {
    IStrategoList list = StrategoTerm.ListTerm.NIL;
    for (int i = kids.length - 1; i >= 0; i--)
      list = makeListCons(kids[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new StrategoTerm.ListTerm(head, tail, null);
  }

  public IStrategoInt makeInt(int value)
  {
    return new StrategoTerm.Int(value, null);
  }

  public IStrategoReal makeReal(double value)
  {
    return new StrategoTerm.Real(value, null);
  }

  public IStrategoString makeString(String value)
  {
    return new StrategoTerm.Str(value, null);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    return ((StrategoTerm) term).withAnnotations(annotations);
  }

  public IStrategoTerm parseFromString(String text)
  {
    Parser parser = new Parser(text);
    IStrategoTerm term = parser.term();
    parser.skipSpace();
    if (parser.at < text.length())
      throw parser.error("end of input");
    return term;
  }

  /** Recursive descent over: Name(terms) | Name | [terms] | (terms) | "string" | number, each with {annotations}. */
  private final class Parser
  {
    private final String text;
    private int at;

    Parser(String text)
    {
      this.text = text;
    }

    IStrategoTerm term()
    {
      skipSpace();
      IStrategoTerm term;
      char c = peek();
      if (c == '[')
        term = makeList(terms('[', ']'));
      else if (c == '(')
        term = makeTuple(terms('(', ')'));
      else if (c == '"')
        term = makeString(string());
      else if (c == '-' || Character.isDigit(c))
        term = number();
      else if (Character.isLetter(c) || c == '_')
      {
        int start = at;
        while (at < text.length() && (Character.isLetterOrDigit(peek()) || "_-'$".indexOf(peek()) >= 0))
          at++;
        String name = text.substring(start, at);
        skipSpace();
        IStrategoTerm[] kids = peek() == '(' ? terms('(', ')') : new IStrategoTerm[0];
        term = makeAppl(makeConstructor(name, kids.length), kids);
      }
      else
        throw error("a term");
      skipSpace();
      if (peek() == '{')
        term = annotateTerm(term, makeList(terms('{', '}')));
      return term;
    }

    private IStrategoTerm[] terms(char open, char close)
    {
      expect(open);
      List<IStrategoTerm> kids = new ArrayList<>();
      skipSpace();
      if (peek() != close)
      {
        kids.add(term());
        skipSpace();
        while (peek() == ',')
        {
          at++;
          kids.add(term());
          skipSpace();
        }
      }
      expect(close);
      return kids.toArray(new IStrategoTerm[0]);
    }

    private String string()
    {
      expect('"');
      StringBuilder value = new StringBuilder();
      while (peek() != '"')
      {
        if (at >= text.length())
          throw error("'\"'");
        char c = text.charAt(at++);
        if (c == '\\')
        {
          char escaped = peek();
          at++;
          value.append(escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped);
        }
        else
          value.append(c);
      }
      at++;
      return value.toString();
    }

    private IStrategoTerm number()
    {
      int start = at;
      if (peek() == '-')
        at++;
      while (at < text.length() && (Character.isDigit(peek()) || ".eE".indexOf(peek()) >= 0
          || (peek() == '-' && "eE".indexOf(text.charAt(at - 1)) >= 0)))
        at++;
      String digits = text.substring(start, at);
      try
      {
        return digits.matches("-?\\d+") ? makeInt(Integer.parseInt(digits)) : makeReal(Double.parseDouble(digits));
      }
      catch (NumberFormatException e)
      {
        throw error("a number");
      }
    }

    void skipSpace()
    {
      while (at < text.length() && Character.isWhitespace(text.charAt(at)))
        at++;
    }

    private char peek()
    {
      return at < text.length() ? text.charAt(at) : '\0';
    }

    private void expect(char c)
    {
      skipSpace();
      if (peek() != c)
        throw error("'" + c + "'");
      at++;
    }

    IllegalArgumentException error(String expected)
    {
      return new IllegalArgumentException("expected " + expected + " at position " + at + " of: " + text);
    }
  }
}
