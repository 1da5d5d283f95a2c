#!/usr/bin/env python3
"""Keeps the list of sources left out of the build up to date.

Compiles every source of src/main/java, stubs/ and the generated R with javac, drops the files with
errors and repeats until the rest compiles. Writes the list to target/fp/excluded.txt and the errors
to target/fp/errors.txt; with --write it also puts the list into pom.xml's <excludes> and README.md.
Run in the project root after one `mvn -B -q generate-sources` (it reruns aapt each time)."""
import subprocess, sys, re, os, collections
root=os.getcwd()
assert os.path.exists('pom.xml'), 'run in the project root'
subprocess.run(['bash','scripts/build-resources.sh',root,'/usr/share/android-framework-res/framework-res.apk'],check=True,stdout=subprocess.DEVNULL,stderr=subprocess.DEVNULL)
T='target/fp'; os.makedirs(T,exist_ok=True)
subprocess.run("mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/fp/cp.txt >/dev/null 2>&1", shell=True)
cp=[p for p in open('target/fp/cp.txt').read().strip().split(':') if not p.endswith('.aar')]
cp.insert(0,'target/classes-libs')
# library classes only (unpacked AARs) to avoid stale project classes; remade each run
subprocess.run(['rm','-rf','target/classes-libs'])
os.makedirs('target/classes-libs')
for root,dirs,files in os.walk('target/aar'):
    for f in files:
        if f.endswith('.jar'):
            subprocess.run(['unzip','-qo',os.path.join(root,f),'-d','target/classes-libs'])
srcs=sorted(subprocess.run("find src/main/java target/generated-sources/r stubs -name '*.java'",shell=True,capture_output=True,text=True).stdout.split())
bad=set()
errs_by_file=collections.defaultdict(list)
for it in range(30):
    use=[s for s in srcs if s not in bad]
    open('target/fp/srcs.txt','w').write('\n'.join(use))
    r=subprocess.run(['javac','--release','17','-proc:none','-Xmaxerrs','100000','-nowarn','-encoding','UTF-8','-d','target/fp/out','-cp',':'.join(cp),'@target/fp/srcs.txt'],capture_output=True,text=True)
    new=set()
    cur=None
    for line in r.stderr.splitlines():
        m=re.match(r'^(\S+\.java):(\d+): error: (.*)$',line)
        if m:
            f=os.path.relpath(m.group(1)); new.add(f)
            errs_by_file[f].append(m.group(3)); cur=f
        elif cur and line.startswith('  symbol:'):
            errs_by_file[cur][-1]+=' '+line.split(':',1)[1].strip()
        elif cur and line.startswith('  location:'):
            errs_by_file[cur][-1]+=' @'+line.split(':',1)[1].strip()
    print(f'iter {it}: {len(use)} files, {len(new)} with errors', file=sys.stderr)
    if not new:
        if r.returncode!=0: print(r.stderr[-3000:],file=sys.stderr)
        break
    bad|=new
excl=sorted(f[len('src/main/java/'):] for f in bad if f.startswith('src/main/java/'))
open('target/fp/excluded.txt','w').write('\n'.join(excl)+'\n')
with open('target/fp/errors.txt','w') as o:
    for f in sorted(errs_by_file):
        for e in errs_by_file[f]: o.write(f'{f}: {e}\n')
print(len(excl),'excluded')
if '--write' in sys.argv:
    p=open('pom.xml').read()
    a=p.index('<excludes>')+len('<excludes>'); b=p.index('</excludes>')
    body=''.join(f'\n            <exclude>{f}</exclude>' for f in excl)+'\n          '
    open('pom.xml','w').write(p[:a]+body+p[b:])


def readme():

    excl=[l.strip() for l in open('target/fp/excluded.txt') if l.strip()]
    errs=collections.defaultdict(list)
    for l in open('target/fp/errors.txt'):
        f,e=l.rstrip('\n').split(': ',1)
        errs[f[len('src/main/java/'):]].append(e)
    def reason(f):
        names=[]
        for e in errs.get(f,[]):
            m=re.match(r'package (\S+) does not exist',e)
            if m: n=m.group(1)
            else:
                m=re.match(r'cannot find symbol (?:class|variable|method|interface) (\S+?)(?:\(.*)?( @.*)?$',e)
                if m: n=m.group(1)
                else: n=None
            if n and n not in names: names.append(n)
        if names: return 'needs '+', '.join(names[:4])+(' ...' if len(names)>4 else '')
        e=errs.get(f)
        if e: return re.sub(r' @.*','',e[0])[:100]
        return 'uses classes still left out'
    lines=[f'- `{f}`: {reason(f)}' for f in excl]
    r=open('README.md').read()
    a=r.index('<!-- left-out:start -->')+len('<!-- left-out:start -->'); b=r.index('<!-- left-out:end -->')
    r=r[:a]+f'\n{len(excl)} files; each line names what it still lacks (missing classes or members, or classes still left out):\n\n'+'\n'.join(lines)+'\n'+r[b:]
    open('README.md','w').write(r)


if '--write' in sys.argv:
    readme()
