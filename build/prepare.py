#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml and README.md).

1. Puts the classes of every AAR (copied to target/aars by maven-dependency-plugin) into
   target/classes, so kotlinc, javac and surefire see them.
2. Rewrites a copy of each AAR's res for Debian's aapt v1 (API 29), then runs aapt over the app's
   res and all of them: R.java for the app and every library package (target/generated-sources/r)
   and the resource table Robolectric reads (target/aapt/resources.ap_, named in
   test_config.properties).
3. Copies src/main/java and stubs/{realm,libs} to target/src-main, and src/test/java and stubs/server
   to target/src-test, less what build/left-out.txt names.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('aapt', 'http://schemas.android.com/aapt'), ('tools', 'http://schemas.android.com/tools')):
    ET.register_namespace(prefix, uri)


# A few served libraries were built against the old support library; their classes are pointed at
# the AndroidX classes that replaced those (as Android's Jetifier does).
SUPPORT_TO_ANDROIDX = [(a.encode(), b.encode()) for a, b in (
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'),
    ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/PagerAdapter', 'androidx/viewpager/widget/PagerAdapter'),
    ('android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/util/', 'androidx/collection/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/content/FileProvider', 'androidx/core/content/FileProvider'),
    ('android/support/v4/graphics/drawable/DrawableCompat', 'androidx/core/graphics/drawable/DrawableCompat'),
    ('android/support/v7/content/res/AppCompatResources', 'androidx/appcompat/content/res/AppCompatResources'),
    ('android/support/media/ExifInterface', 'androidx/exifinterface/media/ExifInterface'),
)]


def jetify(data):
    """Rewrites the class names in a class file's constant pool from the support library to AndroidX."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])


def unpack_classes(aars):
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        stamp = os.path.join(T, 'aar-stamps', os.path.basename(aar))
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    jar = os.path.join(T, 'aar-tmp.jar')
                    with open(jar, 'wb') as f:
                        f.write(z.read(name))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if e.endswith('/') or (e.startswith('META-INF/') and not e.endswith('.kotlin_module')):
                                continue
                            data = j.read(e)
                            if e.endswith('.class') and b'android/support/' in data:
                                data = jetify(data)
                            os.makedirs(os.path.dirname(os.path.join(classes, e)), exist_ok=True)
                            with open(os.path.join(classes, e), 'wb') as f:
                                f.write(data)
                    os.remove(jar)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


def prepare_res(aar, dest, known, missing_android):
    """Copies one AAR's res into dest with the rewrites aapt v1 needs; returns its package."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None, re.search(r'package="([^"]+)"', manifest).group(1)
        for n in names:
            folder = n.split('/')[1]
            m = re.search(r'-v(\d+)(-|$)', folder)
            if m and int(m.group(1)) >= 30:
                continue
            z.extract(n, dest)
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, 'res')
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for f, s in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[name] = value.strip()
    aapt_count = 0
    for f, s in texts.items():
        folder = os.path.basename(os.path.dirname(f))
        s = re.sub(r'<!--.*?-->', '', s, flags=re.S)
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        for name, value in macros.items():
            s = s.replace('@macro/' + name, value)
        s = re.sub(r'\s*<(overlayable|public-group|staging-public-group)\b.*?</\1>', '', s, flags=re.S)
        s = re.sub(r'\s*<(public|staging-public-group-final)\b[^>]*/>', '', s)
        s = s.replace('="@id/', '="@+id/')
        if folder.startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = fix_styleables(s, known, missing_android)
            s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: '' if m.group(1) not in known else m.group(0), s)
        else:
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), s)
            if '<aapt:attr' in s:
                s, n = inline_aapt(f, s, aapt_count)
                aapt_count += n
        open(f, 'w', encoding='utf-8').write(s)
    return res, package


def fix_styleables(s, known, missing_android):
    def one(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            text = a.group(0)
            name = re.search(r'name="([^"]+)"', text).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                short = name[len('android:'):]
                if short in known:
                    text = '<attr name="%s"/>' % name
                else:
                    missing_android.add(short)
                    text = '<attr name="android_%s"/>' % short
            out.append(text)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', one, s, flags=re.S)


def inline_aapt(path, s, start):
    """Moves each <aapt:attr> resource into a file of its own and references it, as aapt2 does."""
    tree = ET.ElementTree(ET.fromstring(s))
    folder = os.path.dirname(path)
    base = os.path.splitext(os.path.basename(path))[0]
    count = 0
    for parent in list(tree.iter()):
        for child in list(parent):
            if child.tag != '{http://schemas.android.com/aapt}attr':
                continue
            attr = child.get('name')
            inner = list(child)[0]
            kind = 'color' if inner.tag == 'selector' and 'color' in folder else 'drawable'
            name = '%s__aapt_%d' % (base, start + count)
            count += 1
            target_dir = os.path.join(os.path.dirname(folder), kind)
            os.makedirs(target_dir, exist_ok=True)
            ET.ElementTree(inner).write(os.path.join(target_dir, name + '.xml'), encoding='utf-8', xml_declaration=True)
            prefix, local = attr.split(':') if ':' in attr else (None, attr)
            key = '{%s}%s' % (ANDROID_NS, local) if prefix == 'android' else '{http://schemas.android.com/apk/res-auto}' + local
            parent.set(key, '@%s/%s' % (kind, name))
            parent.remove(child)
    return ET.tostring(tree.getroot(), encoding='unicode'), count


def run_aapt(aars):
    known = framework_attrs()
    missing_android = set()
    prepared = os.path.join(T, 'aar-res')
    shutil.rmtree(prepared, ignore_errors=True)
    dirs, packages = [], []
    for aar in aars:
        res, package = prepare_res(aar, os.path.join(prepared, os.path.basename(aar)[:-4]), known, missing_android)
        if package not in packages and package != 'com.telvebex.mobile':
            packages.append(package)
        if res:
            dirs.append((os.path.basename(aar), res))
    dirs.sort(key=lambda d: (0 if d[0].startswith('material-') else 2 if d[0].startswith('core-1') else 1, d[0]))
    extra = os.path.join(prepared, 'extra', 'res', 'values')
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            '  <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a
            for a in sorted(missing_android)) + '</resources>\n')
    r = os.path.join(T, 'generated-sources', 'r-new')
    shutil.rmtree(r, ignore_errors=True)
    os.makedirs(r)
    os.makedirs(os.path.join(T, 'aapt'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for _, d in dirs:
        cmd += ['-S', d]
    cmd += ['-S', os.path.dirname(extra), '-I', FRAMEWORK, '--extra-packages', ':'.join(packages),
            '-F', os.path.join(T, 'aapt', 'resources.ap_'), '-J', r]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stderr)
        sys.exit('aapt failed')
    sync(r, os.path.join(T, 'generated-sources', 'r'))
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    os.makedirs(os.path.join(ROOT, 'src/main/assets'), exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'aapt', 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src/main/assets'))
        f.write('android_custom_package=com.telvebex.mobile\n')


def copy_sources(dest, tops):
    """Copies the source folders tops into dest, less the paths that build/left-out.txt names
    (one a line, relative to the project root; # starts a comment)."""
    left = []
    for line in open(os.environ.get('LEFT_OUT_FILE') or os.path.join(ROOT, 'build/left-out.txt')):
        line = line.split('#')[0].strip()
        if line:
            left.append(line.rstrip('/'))
    staged = dest + '-new'
    shutil.rmtree(staged, ignore_errors=True)
    for top in tops:
        src = os.path.join(ROOT, top)
        for folder, _, files in os.walk(src):
            for name in files:
                rel = os.path.relpath(os.path.join(folder, name), src)
                path = top + '/' + rel
                if any(path == l or path.startswith(l + '/') for l in left):
                    continue
                os.makedirs(os.path.join(staged, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(staged, rel))
    sync(staged, dest)


def sync(new, dest):
    """Makes dest hold what new holds, touching only the files that differ (so an incremental
    compile sees only real changes), then removes new."""
    import filecmp
    for folder, _, files in os.walk(new):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), new)
            target = os.path.join(dest, rel)
            if not (os.path.exists(target) and filecmp.cmp(os.path.join(new, rel), target, shallow=False)):
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(os.path.join(new, rel), target)
    for folder, _, files in os.walk(dest):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), dest)
            if not os.path.exists(os.path.join(new, rel)):
                os.remove(os.path.join(dest, rel))
    shutil.rmtree(new)


if __name__ == '__main__':
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    unpack_classes(aars)
    run_aapt(aars)
    copy_sources(os.path.join(T, 'src-main'), ('src/main/java', 'stubs/realm', 'stubs/libs'))
    copy_sources(os.path.join(T, 'src-test'), ('src/test/java', 'stubs/server'))
